/*
 * Lets a deployer expose a world-versus-local coordinate mode flag.
 */
package io.github.drasanex.compat.create;

public interface DeployerWorldMode {
    boolean aero_addition$isWorldMode();

    void aero_addition$setWorldMode(boolean worldMode);
}
