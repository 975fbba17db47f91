/*
 * Hooks Explorer's Compass into Simulated's mod compatibility service under the mod id
 * explorerscompass. init registers a navigation target named explorers_compass, pairing
 * ExplorersCompassNavigationTarget with a supplier that finds the compass item by its registry id.
 */
package io.github.drasanex.compat.simulated.explorerscompass;

import dev.simulated_team.simulated.Simulated;
import dev.simulated_team.simulated.service.SimModCompatibilityService;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class ExplorersCompassCompatibility implements SimModCompatibilityService {
    private static final ResourceLocation EXPLORERS_COMPASS_ID =
            ResourceLocation.fromNamespaceAndPath("explorerscompass", "explorerscompass");

    @Override
    public void init() {
        Simulated.getRegistrate()
                .navTarget(
                        "explorers_compass",
                        ExplorersCompassNavigationTarget::new,
                        this::getExplorersCompassItem
                );
    }

    @Override
    public String getModId() {
        return "explorerscompass";
    }

    private ItemLike getExplorersCompassItem() {
        // The item is looked up from the registry each time the supplier is called, not when the
        // id field is created.
        return BuiltInRegistries.ITEM.get(EXPLORERS_COMPASS_ID);
    }
}
