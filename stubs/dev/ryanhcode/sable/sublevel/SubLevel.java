// Stand-in for Sable's sub-level: a 16-block plot shown in the world through a pose.
package dev.ryanhcode.sable.sublevel;

import dev.ryanhcode.sable.companion.math.*;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public record SubLevel(Level level, BlockPos plot, Pose3dc logicalPose) {
    public boolean contains(Vec3 pos) {
        Vec3 p = pos.subtract(Vec3.atLowerCornerOf(plot));
        return Math.min(p.x, Math.min(p.y, p.z)) >= 0 && Math.max(p.x, Math.max(p.y, p.z)) < 16;
    }
}
