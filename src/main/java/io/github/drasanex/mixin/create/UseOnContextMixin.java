/*
 * Lets a placement face stored on a deployer fake player take priority over the face a
 * UseOnContext would report, leaving every other context unchanged.
 */
package io.github.drasanex.mixin.create;

import io.github.drasanex.compat.create.DeployerWorldPlacementContext;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(UseOnContext.class)
public abstract class UseOnContextMixin {

    @Shadow @Final @Nullable private Player player;

    @Inject(method = "getClickedFace", at = @At("HEAD"), cancellable = true)
    private void aero_addition$useWorldPlacementFace(CallbackInfoReturnable<Direction> cir) {
        // A null player, or any player not implementing DeployerWorldPlacementContext, fails the
        // pattern match and gets the normal result.
        if (!(player instanceof DeployerWorldPlacementContext worldPlacementContext)) {
            return;
        }
        Direction override = worldPlacementContext.aero_addition$getPlacementFaceOverride();
        // A null override also falls through to the original getClickedFace; a non-null one
        // cancels it and is returned instead.
        if (override != null) {
            cir.setReturnValue(override);
        }
    }
}
