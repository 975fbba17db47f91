/*
 * Hooks the deployer block's item-use path where a held block item is placed through a
 * PlacementOffset. After a successful server-side placement, it copies the world-mode setting from
 * the clicked block to the block just placed. The wrapped call runs first. The block entities at
 * the clicked position and at the offset position are then fetched and handed to
 * DeployerWorldModeBehaviour.copyMode.
 */
package io.github.drasanex.mixin.create;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.simibubi.create.content.kinetics.deployer.DeployerBlock;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;

import io.github.drasanex.compat.create.DeployerWorldModeBehaviour;

import net.createmod.catnip.placement.PlacementOffset;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(value = DeployerBlock.class)
public abstract class DeployerBlockMixin {
    @WrapOperation(
            method = "useItemOn",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/createmod/catnip/placement/PlacementOffset;placeInWorld(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/item/BlockItem;Lnet/minecraft/world/entity/player/Player;Lnet/minecraft/world/InteractionHand;Lnet/minecraft/world/phys/BlockHitResult;)Lnet/minecraft/world/ItemInteractionResult;"
            ),
            remap = false)
    private ItemInteractionResult aero_addition$copyWorldModeOnPlacement(
            PlacementOffset placementOffset, Level level, BlockItem blockItem, Player player,
            InteractionHand hand, BlockHitResult hitResult,
            Operation<ItemInteractionResult> original,
            ItemStack stack, BlockState sourceState, Level sourceLevel, BlockPos sourcePos,
            Player sourcePlayer, InteractionHand sourceHand, BlockHitResult sourceHitResult) {
        // The original placement has to run before the lookup, since the target block entity can
        // only exist once the block has been placed.
        var result = original.call(placementOffset, level, blockItem, player, hand, hitResult);
        // Skipped when placement did not consume the action, and skipped on the client, so failed
        // placements and client-side calls copy nothing.
        if (result.consumesAction() && !level.isClientSide) {
            BlockEntity sourceBlockEntity = level.getBlockEntity(sourcePos);
            BlockEntity targetBlockEntity = level.getBlockEntity(placementOffset.getBlockPos());
            // A null lookup or any non-SmartBlockEntity on either end fails the instanceof test,
            // so nothing is copied; the placement result is returned unchanged in every case.
            if (sourceBlockEntity instanceof SmartBlockEntity source
                    && targetBlockEntity instanceof SmartBlockEntity target) {
                DeployerWorldModeBehaviour.copyMode(source, target);
            }
        }
        return result;
    }
}
