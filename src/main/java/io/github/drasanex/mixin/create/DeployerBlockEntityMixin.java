package io.github.drasanex.mixin.create;

import java.util.List;

import com.simibubi.create.content.kinetics.deployer.DeployerBlockEntity;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import io.github.drasanex.compat.create.DeployerWorldMode;
import io.github.drasanex.compat.create.DeployerWorldModeBehaviour;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Gives each deployer its world-mode flag and the LOCAL/WORLD option that mirrors into it.
 */
@Mixin(DeployerBlockEntity.class)
public abstract class DeployerBlockEntityMixin implements DeployerWorldMode {
    @Unique
    private boolean aero_addition$worldMode;

    @Override
    public boolean aero_addition$isWorldMode() {
        return aero_addition$worldMode;
    }

    @Override
    public void aero_addition$setWorldMode(boolean worldMode) {
        aero_addition$worldMode = worldMode;
    }

    @Inject(method = "addBehaviours", at = @At("TAIL"))
    private void aero_addition$addCoordinateMode(List<BlockEntityBehaviour> behaviours, CallbackInfo ci) {
        behaviours.add(new DeployerWorldModeBehaviour((SmartBlockEntity) (Object) this, this));
    }
}
