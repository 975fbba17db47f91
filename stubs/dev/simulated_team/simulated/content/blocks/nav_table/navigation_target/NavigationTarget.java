// Stand-in for Simulated's nav table target.
package dev.simulated_team.simulated.content.blocks.nav_table.navigation_target;

import dev.simulated_team.simulated.content.blocks.nav_table.*;

import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;

import org.jetbrains.annotations.*;

public interface NavigationTarget {
    @Nullable Vec3 getTarget(NavTableBlockEntity navBE, ItemStack self);

    float getMaxRange();
}
