// Stand-in for Minecraft's item.
package net.minecraft.world.item;

import net.minecraft.world.level.*;

public class Item implements ItemLike {
    @Override
    public Item asItem() {
        return this;
    }
}
