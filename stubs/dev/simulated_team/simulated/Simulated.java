// Stand-in for Simulated's entry point.
package dev.simulated_team.simulated;

import java.util.*;
import java.util.function.*;

import dev.simulated_team.simulated.content.blocks.nav_table.navigation_target.*;
import dev.simulated_team.simulated.service.*;

import net.minecraft.world.level.*;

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
