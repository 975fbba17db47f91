// Stand-in for Create's deployer block entity: its fake player, behaviours and activation in its own frame.
package com.simibubi.create.content.kinetics.deployer;

import java.util.List;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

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

    @Override
    public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
    }

    /** Uses the held item on the block two ahead, moving along the facing. */
    public void activate() {
        Vec3 movementVector = Vec3.atLowerCornerOf(getBlockState().getValue(DeployerBlock.FACING).getNormal());
        Vec3 center = Vec3.atCenterOf(worldPosition);
        BlockPos clickedPos = BlockPos.containing(center.add(movementVector.scale(2)));
        DeployerHandler.activate(player, center, clickedPos, movementVector, mode);
    }

    enum Mode { USE }
}
