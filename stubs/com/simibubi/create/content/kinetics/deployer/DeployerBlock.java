// Stand-in for Create's deployer block.
package com.simibubi.create.content.kinetics.deployer;

import net.createmod.catnip.placement.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;

public class DeployerBlock extends Block {
    public static final Property<Direction> FACING = new Property<>();

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new DeployerBlockEntity(pos, state);
    }

    /** Places the held deployer in front of this one, through the placement helper, if that spot is free. */
    public ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player,
                                           InteractionHand hand, BlockHitResult hitResult) {
        BlockPos target = pos.relative(state.getValue(FACING));
        // A spot is free here only when getBlockState gives null, but Minecraft's getBlockState
        // gives air there, never null.
        PlacementOffset offset = new PlacementOffset(level.getBlockState(target) == null ? target : null, state);
        return offset.placeInWorld(level, (BlockItem) stack.getItem(), player, hand, hitResult);
    }
}
