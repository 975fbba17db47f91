// Stand-in for Minecraft's block.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Block {
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return null;
    }
}
