/*
 * Gives each deployer fake player a nullable placement-face slot by implementing
 * DeployerWorldPlacementContext, which UseOnContextMixin reads when a use context asks for the
 * clicked face.
 */
package io.github.drasanex.mixin.create;

import com.simibubi.create.content.kinetics.deployer.DeployerFakePlayer;

import io.github.drasanex.compat.create.DeployerWorldPlacementContext;

import net.minecraft.core.Direction;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(DeployerFakePlayer.class)
public abstract class DeployerFakePlayerMixin implements DeployerWorldPlacementContext {
    /**
     * Null means no override, so the normal clicked face is used; the field starts null and holds
     * whatever the setter last stored.
     */
    @Unique
    @Nullable
    private Direction aero_addition$placementFaceOverride;

    @Override
    @Nullable
    public Direction aero_addition$getPlacementFaceOverride() {
        return aero_addition$placementFaceOverride;
    }

    @Override
    public void aero_addition$setPlacementFaceOverride(@Nullable Direction face) {
        aero_addition$placementFaceOverride = face;
    }
}
