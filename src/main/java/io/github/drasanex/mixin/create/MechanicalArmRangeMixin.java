/*
 * Swaps the plain validity check of arm interaction points for a range-aware one in the arm's item
 * search, destination search, insertion simulation, deposit and collect steps. Every isValid call
 * there goes through MechanicalArmWorldRange.isUsableTarget with the arm's position and Create's
 * arm range.
 */
package io.github.drasanex.mixin.create;

import com.simibubi.create.content.kinetics.mechanicalArm.ArmBlockEntity;
import com.simibubi.create.content.kinetics.mechanicalArm.ArmInteractionPoint;

import io.github.drasanex.compat.create.MechanicalArmWorldRange;

import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(ArmBlockEntity.class)
public abstract class MechanicalArmRangeMixin {
    @Redirect(
            method = {
                    "searchForItem",
                    "searchForDestination",
                    "simulateInsertion",
                    "depositItem",
                    "collectItem"
            },
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/simibubi/create/content/kinetics/mechanicalArm/ArmInteractionPoint;isValid()Z"
            )
    )
    private boolean aero_addition$useWorldRange(ArmInteractionPoint point) {
        ArmBlockEntity arm = (ArmBlockEntity) (Object) this;
        Level level = arm.getLevel();
        // Without a level the world-based check has nothing to work on, so the point's own isValid
        // result is kept.
        if (level == null) {
            return point.isValid();
        }
        return MechanicalArmWorldRange.isUsableTarget(level, arm.getBlockPos(), point, ArmBlockEntity.getRange());
    }
}
