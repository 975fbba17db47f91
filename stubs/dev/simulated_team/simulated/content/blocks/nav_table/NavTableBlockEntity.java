// Stand-in for Simulated's nav table.
package dev.simulated_team.simulated.content.blocks.nav_table;

import dev.ryanhcode.sable.*;
import dev.simulated_team.simulated.*;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

import org.jetbrains.annotations.*;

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
