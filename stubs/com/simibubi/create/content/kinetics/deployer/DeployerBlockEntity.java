// Stand-in for Create's deployer block entity.
package com.simibubi.create.content.kinetics.deployer;

import java.util.*;

import com.simibubi.create.foundation.blockEntity.*;
import com.simibubi.create.foundation.blockEntity.behaviour.*;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class DeployerBlockEntity extends SmartBlockEntity {
    public DeployerFakePlayer player;
    protected Mode mode = Mode.USE;

    public DeployerBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    @Override
    public void setLevel(Level level) {
        super.setLevel(level);
        player = new DeployerFakePlayer(level);
    }

    /**
     * Empty here, so the mixin's option is the only behaviour. Create's deployer also adds its
     * own, such as its filter.
     */
    @Override
    public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
    }

    public void activate() {
        Vec3 movementVector = Vec3.atLowerCornerOf(getBlockState().getValue(DeployerBlock.FACING).getNormal());
        Vec3 center = Vec3.atCenterOf(worldPosition);
        BlockPos clickedPos = BlockPos.containing(center.add(movementVector.scale(2)));
        DeployerHandler.activate(player, center, clickedPos, movementVector, mode);
    }

    enum Mode { USE }
}
