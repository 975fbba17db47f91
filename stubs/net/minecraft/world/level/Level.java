// Stand-in for Minecraft's level.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Level implements LevelAccessor {
    public final boolean isClientSide;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    /**
     * An unset position gives null here, where Minecraft gives an air state.
     */
    public BlockState getBlockState(BlockPos pos) {
        return states.get(pos);
    }

    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public void setBlockAndUpdate(BlockPos pos, BlockState state) {
        states.put(pos, state);
        BlockEntity blockEntity = state.block().newBlockEntity(pos, state);
        blockEntities.put(pos, blockEntity);
        if (blockEntity != null) {
            blockEntity.setLevel(this);
        }
    }
}
