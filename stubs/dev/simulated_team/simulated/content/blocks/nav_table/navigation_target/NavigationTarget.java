// Stand-in for Simulated's nav table target: where the item a table holds points it.
package dev.simulated_team.simulated.content.blocks.nav_table.navigation_target;

import dev.simulated_team.simulated.content.blocks.nav_table.NavTableBlockEntity;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public interface NavigationTarget {
    @Nullable Vec3 getTarget(NavTableBlockEntity navBE, ItemStack self);

    float getMaxRange();
}
