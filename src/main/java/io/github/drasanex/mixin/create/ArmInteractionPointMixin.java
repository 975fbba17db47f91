/*
 * Replaces the mechanical arm's angle calculation for an interaction point. At the head of
 * getTargetAngles it reads the point's interaction vector and face. It passes both through
 * MechanicalArmWorldRange together with the level, the arm position and the point's own position.
 * It then returns an ArmAngleTarget built from the results, so Create's own body never runs.
 */
package io.github.drasanex.mixin.create;

import com.simibubi.create.content.kinetics.mechanicalArm.ArmAngleTarget;
import com.simibubi.create.content.kinetics.mechanicalArm.ArmInteractionPoint;

import io.github.drasanex.compat.create.MechanicalArmWorldRange;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ArmInteractionPoint.class)
public abstract class ArmInteractionPointMixin {

    @Shadow protected Level level;
    @Shadow protected BlockPos pos;

    @Shadow protected abstract Vec3 getInteractionPositionVector();
    @Shadow protected abstract Direction getInteractionDirection();

    @Inject(method = "getTargetAngles", at = @At("HEAD"), cancellable = true)
    private void aero_addition$targetAnglesFromWorldCoordinates(BlockPos armPos, boolean ceiling,
                                                                CallbackInfoReturnable<ArmAngleTarget> cir) {
        Vec3 localTarget = getInteractionPositionVector();
        Direction localDirection = getInteractionDirection();
        // Both conversions receive the same level, armPos and pos, with the unconverted vector and
        // face read just above as input.
        Vec3 armLocalTarget = MechanicalArmWorldRange.toArmLocalPosition(level, armPos, pos, localTarget);
        Direction armLocalDirection = MechanicalArmWorldRange.toArmLocalDirection(level, armPos, pos, localDirection);

        // Setting a return value on this cancellable HEAD injection cancels the original method,
        // and the ceiling flag is passed through unchanged.
        cir.setReturnValue(new ArmAngleTarget(armPos, armLocalTarget, armLocalDirection, ceiling));
    }
}
