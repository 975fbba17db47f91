// Stand-in for Simulated's compat service.
package dev.simulated_team.simulated.service;

public interface SimModCompatibilityService {
    void init();

    String getModId();
}
