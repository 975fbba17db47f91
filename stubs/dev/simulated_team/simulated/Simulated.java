// Stand-in for Simulated's entry point: its nav table targets and its compat services.
package dev.simulated_team.simulated;

import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.function.Supplier;

import dev.simulated_team.simulated.content.blocks.nav_table.navigation_target.NavigationTarget;
import dev.simulated_team.simulated.service.SimModCompatibilityService;

import net.minecraft.world.level.ItemLike;

public final class Simulated {
    private static final Registrate REGISTRATE = new Registrate();

    public static Registrate getRegistrate() {
        return REGISTRATE;
    }

    public static void initCompat() {
        for (SimModCompatibilityService service : ServiceLoader.load(SimModCompatibilityService.class)) {
            service.init();
            System.out.println("Initialised compat service " + service.getClass().getName() + " for " + service.getModId());
        }
    }

    public record NavTarget(Supplier<NavigationTarget> factory, Supplier<ItemLike> item) {
    }

    public static final class Registrate {
        public final Map<String, NavTarget> navTargets = new HashMap<>();

        public void navTarget(String name, Supplier<NavigationTarget> factory, Supplier<ItemLike> item) {
            navTargets.put(name, new NavTarget(factory, item));
        }
    }
}
