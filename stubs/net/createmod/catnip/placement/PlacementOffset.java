// Stand-in for Catnip's placement offset: where a helper places a state; a null position means it failed.
package net.createmod.catnip.placement;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public record PlacementOffset(BlockPos pos, BlockState state) {
    public BlockPos getBlockPos() {
        return pos;
    }

    public ItemInteractionResult placeInWorld(Level level, BlockItem blockItem, Player player, InteractionHand hand,
                                              BlockHitResult hitResult) {
        if (pos == null) {
            return ItemInteractionResult.FAIL;
        }
        level.setBlockAndUpdate(pos, state);
        return ItemInteractionResult.SUCCESS;
    }
}
