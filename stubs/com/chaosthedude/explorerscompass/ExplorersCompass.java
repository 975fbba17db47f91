// Stand-in for Explorer's Compass: its registered item and data components.
package com.chaosthedude.explorerscompass;

import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class ExplorersCompass {
    public static final DataComponentType<Integer> COMPASS_STATE_COMPONENT = new DataComponentType<>();
    public static final DataComponentType<Integer> FOUND_X_COMPONENT = new DataComponentType<>();
    public static final DataComponentType<Integer> FOUND_Z_COMPONENT = new DataComponentType<>();
    public static final Item EXPLORERS_COMPASS = new Item();

    static {
        // Plain map insert; Minecraft's frozen item registry refuses such writes.
        BuiltInRegistries.ITEM.put(ResourceLocation.fromNamespaceAndPath("explorerscompass", "explorerscompass"), EXPLORERS_COMPASS);
    }
}
