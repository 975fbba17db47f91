// Stand-in for Simulated's nav table: the item it holds, resolved through the registered nav targets.
package dev.simulated_team.simulated.content.blocks.nav_table;

import dev.ryanhcode.sable.Sable;
import dev.simulated_team.simulated.Simulated;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class NavTableBlockEntity extends BlockEntity {
    public ItemStack heldItem;

    public NavTableBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    public Vec3 getProjectedSelfPos() {
        return Sable.HELPER.projectOutOfSubLevel(level, Vec3.atCenterOf(worldPosition));
    }

    public @Nullable Vec3 getTarget() {
        for (Simulated.NavTarget target : Simulated.getRegistrate().navTargets.values()) {
            if (target.item().get().asItem() == heldItem.getItem()) {
                return target.factory().get().getTarget(this, heldItem);
            }
        }
        return null;
    }
}
