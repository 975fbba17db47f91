/*
 * Adds a world-mode flag to Create's deployer block entity, read and set through the
 * DeployerWorldMode interface, plus a behaviour that carries the LOCAL/WORLD option driving that
 * flag. The behaviour is appended after the deployer's own behaviours are added. When the deployer
 * activates in world mode, the call into the deployer handler is wrapped. The centre, clicked
 * position and movement vector are swapped for values DeployerWorldTarget works out in world
 * space. For the length of that one call, the fake player also carries a placement-face override,
 * which is cleared in a finally block.
 */
package io.github.drasanex.mixin.create;

import java.util.List;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.simibubi.create.content.kinetics.deployer.DeployerBlock;
import com.simibubi.create.content.kinetics.deployer.DeployerBlockEntity;
import com.simibubi.create.content.kinetics.deployer.DeployerFakePlayer;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import io.github.drasanex.compat.create.DeployerWorldMode;
import io.github.drasanex.compat.create.DeployerWorldModeBehaviour;
import io.github.drasanex.compat.create.DeployerWorldPlacementContext;
import io.github.drasanex.compat.create.DeployerWorldTarget;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Coerce;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Gives each deployer its world-mode flag and the LOCAL/WORLD option that mirrors into it. In world
 * mode the deployer acts on world coordinates.
 */
@Mixin(DeployerBlockEntity.class)
public abstract class DeployerBlockEntityMixin implements DeployerWorldMode {
    /**
     * Starts false, so a new deployer is in LOCAL mode. This class does not write the flag to NBT.
     * In DeployerTest it comes back after a read only through the option behaviour.
     */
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

    /**
     * Runs after the deployer has added its own behaviours, so the option goes in last.
     * DeployerTest finds it under ScrollValueBehaviour's type.
     */
    @Inject(method = "addBehaviours", at = @At("TAIL"))
    private void aero_addition$addCoordinateMode(List<BlockEntityBehaviour> behaviours, CallbackInfo ci) {
        // The mixin class is not statically a SmartBlockEntity, so the cast goes through Object.
        // At run time this is the deployer.
        behaviours.add(new DeployerWorldModeBehaviour((SmartBlockEntity) (Object) this, this));
    }

    /**
     * In world mode the handler gets world-space values, and the fake player reports the clicked face
     * in the target's frame for the call. LOCAL mode passes the call through unchanged.
     */
    @WrapOperation(
            method = "activate",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/simibubi/create/content/kinetics/deployer/DeployerHandler;activate(Lcom/simibubi/create/content/kinetics/deployer/DeployerFakePlayer;Lnet/minecraft/world/phys/Vec3;Lnet/minecraft/core/BlockPos;Lnet/minecraft/world/phys/Vec3;Lcom/simibubi/create/content/kinetics/deployer/DeployerBlockEntity$Mode;)V"
            ),
            remap = false)
    private void aero_addition$activateInWorld(DeployerFakePlayer player, Vec3 center, BlockPos clickedPos,
                                               Vec3 movementVector, @Coerce Object mode, Operation<Void> original) {
        if (!aero_addition$worldMode) {
            original.call(player, center, clickedPos, movementVector, mode);
            return;
        }
        // Level, position and facing all come from the deployer itself. FACING is the block-state
        // facing in the frame the block sits in, which may be a sub-level plot.
        SmartBlockEntity deployer = (SmartBlockEntity) (Object) this;
        Level level = deployer.getLevel();
        BlockPos pos = deployer.getBlockPos();
        Direction facing = deployer.getBlockState().getValue(DeployerBlock.FACING);
        // Relies on the fake player implementing DeployerWorldPlacementContext; otherwise this
        // cast throws.
        DeployerWorldPlacementContext context = (DeployerWorldPlacementContext) player;
        // Set before the call so that the handler sees the override while it works.
        context.aero_addition$setPlacementFaceOverride(DeployerWorldTarget.placementFace(level, pos, facing));
        try {
            // Example from DeployerTest: an east-facing deployer at (1002, 2, 1002), in a plot
            // shown a quarter turn about Y, ends up clicking the south face of (2, 66, -5). It
            // places at (2, 66, -4).
            original.call(player, DeployerWorldTarget.worldPosition(level, center), DeployerWorldTarget.clickedPos(level, pos, facing),
                    DeployerWorldTarget.movementVector(level, pos, facing), mode);
        } finally {
            // Cleared in finally so a handler that throws does not leave the override on the fake
            // player for later calls. DeployerTest checks that it is null afterwards.
            context.aero_addition$setPlacementFaceOverride(null);
        }
    }
}
