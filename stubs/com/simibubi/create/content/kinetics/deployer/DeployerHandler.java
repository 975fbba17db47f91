// Stand-in for Create's deployer handler: the fake player uses its held block item on the clicked block.
package com.simibubi.create.content.kinetics.deployer;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class DeployerHandler {
    static void activate(DeployerFakePlayer player, Vec3 vec, BlockPos clickedPos, Vec3 extensionVector, DeployerBlockEntity.Mode mode) {
        Direction face = Direction.getNearest(extensionVector.x, extensionVector.y, extensionVector.z).getOpposite();
        UseOnContext context = new UseOnContext(player, clickedPos, face);
        if (player.getItemInHand(InteractionHand.MAIN_HAND).getItem() instanceof BlockItem item) {
            BlockPos placePos = context.getClickedPos().relative(context.getClickedFace());
            player.level().setBlockAndUpdate(placePos, new BlockState(item.getBlock(), Map.of()));
        }
    }
}
