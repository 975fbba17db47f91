// Stand-in for Explorer's Compass: its item, registered as explorerscompass:explorerscompass, and its data components.
package com.chaosthedude.explorerscompass;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ExplorersCompass {
    public static final DataComponentType<Integer> COMPASS_STATE_COMPONENT = new DataComponentType<>();
    public static final DataComponentType<Integer> FOUND_X_COMPONENT = new DataComponentType<>();
    public static final DataComponentType<Integer> FOUND_Z_COMPONENT = new DataComponentType<>();
    public static final Item EXPLORERS_COMPASS = new Item();

    static {
        BuiltInRegistries.ITEM.put(ResourceLocation.fromNamespaceAndPath("explorerscompass", "explorerscompass"), EXPLORERS_COMPASS);
    }
}
