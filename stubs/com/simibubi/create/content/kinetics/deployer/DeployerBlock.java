// Stand-in for Create's deployer block: its facing, its block entity, and extending by a held deployer.
package com.simibubi.create.content.kinetics.deployer;

import net.createmod.catnip.placement.PlacementOffset;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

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
        PlacementOffset offset = new PlacementOffset(level.getBlockState(target) == null ? target : null, state);
        return offset.placeInWorld(level, (BlockItem) stack.getItem(), player, hand, hitResult);
    }
}
