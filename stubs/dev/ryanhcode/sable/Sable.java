// Stand-in for Sable's helper over the sub-levels of each level.
package dev.ryanhcode.sable;

import java.util.*;

import dev.ryanhcode.sable.sublevel.*;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public final class Sable {
    public static final Sable HELPER = new Sable();

    public final List<SubLevel> subLevels = new ArrayList<>();

    public SubLevel getContaining(Level level, Vec3 pos) {
        for (SubLevel subLevel : subLevels) {
            if (subLevel.level() == level && subLevel.contains(pos)) {
                return subLevel;
            }
        }
        return null;
    }

    public SubLevel getContaining(Level level, BlockPos pos) {
        return getContaining(level, Vec3.atCenterOf(pos));
    }

    /** A point inside a sub-level's plot is projected through its pose; any other point is already in the world. */
    public Vec3 projectOutOfSubLevel(Level level, Vec3 pos) {
        SubLevel subLevel = getContaining(level, pos);
        return subLevel == null ? pos : subLevel.logicalPose().transformPosition(pos);
    }

    public double distanceSquaredWithSubLevels(Level level, Vec3 a, Vec3 b) {
        return projectOutOfSubLevel(level, a).subtract(projectOutOfSubLevel(level, b)).lengthSqr();
    }
}
