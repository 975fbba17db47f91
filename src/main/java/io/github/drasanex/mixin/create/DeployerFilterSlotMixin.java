/*
 * Shifts the deployer's filter slot backwards after Create computes its position, by subtracting a
 * fixed step along the block's facing from the returned local offset.
 */
package io.github.drasanex.mixin.create;

import com.simibubi.create.content.kinetics.deployer.DeployerBlock;
import com.simibubi.create.content.kinetics.deployer.DeployerFilterSlot;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(DeployerFilterSlot.class)
public abstract class DeployerFilterSlotMixin {

    /**
     * Distance, in blocks, by which the filter slot is moved back against the deployer's facing.
     */
    private static final double FILTER_SLOT_EXTRA_BACKSET = 0.1875;

    /**
     * Runs at RETURN so it adjusts Create's computed offset instead of replacing that calculation.
     */
    @Inject(method = "getLocalOffset", at = @At("RETURN"), cancellable = true)
    private void aero_addition$moveFilterSlotBack(LevelAccessor level, BlockPos pos, BlockState state,
                                                  CallbackInfoReturnable<Vec3> cir) {
        Direction facing = state.getValue(DeployerBlock.FACING);
        // Example: facing NORTH has normal (0, 0, -1), giving offset (0, 0, -0.1875); subtracting
        // it raises z by 0.1875, moving the slot away from the facing side.
        Vec3 offset = Vec3.atLowerCornerOf(facing.getNormal()).scale(FILTER_SLOT_EXTRA_BACKSET);
        cir.setReturnValue(cir.getReturnValue().subtract(offset));
    }
}
