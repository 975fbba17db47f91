// Stand-in for Sable's sub-level: blocks in a plot of a level, shown in the world through a pose.
package dev.ryanhcode.sable.sublevel;

import dev.ryanhcode.sable.companion.math.Pose3dc;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public record SubLevel(Level level, BlockPos plotMin, BlockPos plotMax, Pose3dc logicalPose) {
    public boolean contains(Vec3 pos) {
        BlockPos b = BlockPos.containing(pos);
        return b.getX() >= plotMin.getX() && b.getY() >= plotMin.getY() && b.getZ() >= plotMin.getZ()
                && b.getX() <= plotMax.getX() && b.getY() <= plotMax.getY() && b.getZ() <= plotMax.getZ();
    }
}
