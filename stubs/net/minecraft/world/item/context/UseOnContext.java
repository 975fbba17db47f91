// Stand-in for Minecraft's context of using an item on a block.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;

public class UseOnContext {
    private final Player player;
    private final BlockPos clickedPos;
    private final Direction clickedFace;

    public UseOnContext(Player player, BlockPos clickedPos, Direction clickedFace) {
        this.player = player;
        this.clickedPos = clickedPos;
        this.clickedFace = clickedFace;
    }

    public BlockPos getClickedPos() {
        return clickedPos;
    }

    public Direction getClickedFace() {
        return clickedFace;
    }
}
