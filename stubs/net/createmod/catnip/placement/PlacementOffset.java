// Stand-in for Catnip's placement offset; a null position means it failed.
package net.createmod.catnip.placement;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public record PlacementOffset(BlockPos pos, BlockState state) {
    public BlockPos getBlockPos() {
        return pos;
    }

    /**
     * Only the block is set here; Catnip's version also uses the player and hand, for instance to
     * take the placed item from the held stack.
     */
    public ItemInteractionResult placeInWorld(Level level, BlockItem blockItem, Player player, InteractionHand hand,
                                              BlockHitResult hitResult) {
        if (pos == null) {
            return ItemInteractionResult.FAIL;
        }
        level.setBlockAndUpdate(pos, state);
        return ItemInteractionResult.SUCCESS;
    }
}
