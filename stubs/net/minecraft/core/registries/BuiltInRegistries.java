// Stand-in for Minecraft's registries: items by id.
package net.minecraft.core.registries;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public final class BuiltInRegistries {
    public static final Map<ResourceLocation, Item> ITEM = new HashMap<>();
}
