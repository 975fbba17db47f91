// Stand-in for Create's deployer handler: places a held block item.
package com.simibubi.create.content.kinetics.deployer;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class DeployerHandler {
    /**
     * Only places a held block item beside the clicked face. Create's handler also uses other
     * items, attacks and breaks blocks.
     */
    static void activate(DeployerFakePlayer player, Vec3 vec, BlockPos clickedPos, Vec3 extensionVector, DeployerBlockEntity.Mode mode) {
        Direction face = Direction.getNearest(extensionVector.x, extensionVector.y, extensionVector.z).getOpposite();
        UseOnContext context = new UseOnContext(player, clickedPos, face);
        if (player.getItemInHand(InteractionHand.MAIN_HAND).getItem() instanceof BlockItem item) {
            BlockPos placePos = context.getClickedPos().relative(context.getClickedFace());
            player.level().setBlockAndUpdate(placePos, new BlockState(item.getBlock(), Map.of()));
        }
    }
}
