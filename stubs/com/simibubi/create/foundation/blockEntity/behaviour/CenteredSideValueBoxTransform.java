// Stand-in for Create's slot centred on a side of a block.
package com.simibubi.create.foundation.blockEntity.behaviour;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class CenteredSideValueBoxTransform extends ValueBoxTransform {
    private final BiPredicate<BlockState, Direction> allowedDirections;
    protected Direction direction = Direction.UP;

    public CenteredSideValueBoxTransform(BiPredicate<BlockState, Direction> allowedDirections) {
        this.allowedDirections = allowedDirections;
    }

    public CenteredSideValueBoxTransform fromSide(Direction direction) {
        this.direction = direction;
        return this;
    }

    public boolean isSideActive(BlockState state, Direction direction) {
        return allowedDirections.test(state, direction);
    }

    @Override
    public Vec3 getLocalOffset(LevelAccessor level, BlockPos pos, BlockState state) {
        return new Vec3(0.5, 0.5, 0.5).add(Vec3.atLowerCornerOf(direction.getNormal()).scale(0.5));
    }
}
