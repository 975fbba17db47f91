/*
 * Tests the nav table's target when it holds an Explorer's Compass. A target exists only in the
 * FOUND state with both found X and Z set, and its height is the table's own world height.
 */
package io.github.drasanex.compat.simulated.explorerscompass;

import static com.chaosthedude.explorerscompass.ExplorersCompass.*;
import static org.junit.jupiter.api.Assertions.*;

import com.chaosthedude.explorerscompass.util.CompassState;

import dev.ryanhcode.sable.Sable;
import dev.ryanhcode.sable.companion.math.Pose3dc;
import dev.ryanhcode.sable.sublevel.SubLevel;
import dev.simulated_team.simulated.content.blocks.nav_table.NavTableBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.joml.*;
import org.junit.jupiter.api.Test;

class ExplorersCompassTest {
    /**
     * Gives the target as "x y z" text, or null, so each case is a single comparison.
     */
    static String target(Level level, BlockPos pos, ItemStack held) {
        NavTableBlockEntity table = new NavTableBlockEntity(pos, null);
        table.setLevel(level);
        table.heldItem = held;
        var v = table.getTarget();
        return v == null ? null : v.x + " " + v.y + " " + v.z;
    }

    @Test
    void navTableTargetsTheFoundStructureAtItsOwnHeight() {
        Level level = new Level(false);
        // The plot from (1000, 0, 1000) shows at (0, 80, 0).
        Sable.HELPER.subLevels.add(new SubLevel(level, new BlockPos(1000, 0, 1000), new Pose3dc(new Vector3d(0, 80, 0), new Quaterniond(), new Vector3d(1000, 0, 1000))));
        ItemStack compass = new ItemStack(EXPLORERS_COMPASS);
        BlockPos table = new BlockPos(7, 70, 7);
        compass.set(COMPASS_STATE_COMPONENT, CompassState.FOUND.getID());
        compass.set(FOUND_X_COMPONENT, 100);
        // Only X is set, so there is no target yet.
        assertNull(target(level, table, compass));
        compass.set(FOUND_Z_COMPONENT, 200);
        // The table is outside any plot, so the height is its centre, 70.5.
        assertEquals("100.0 70.5 200.0", target(level, table, compass));
        // A table at the plot origin shows 80 higher: its centre 5.5 becomes 85.5. X and Z stay as
        // found.
        assertEquals("100.0 85.5 200.0", target(level, new BlockPos(1000, 5, 1000), compass));
        compass.set(COMPASS_STATE_COMPONENT, CompassState.SEARCHING.getID());
        // Back in SEARCHING, the stored coordinates are ignored.
        assertNull(target(level, table, compass));
    }
}
