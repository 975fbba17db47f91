/*
 * Static helpers that turn a deployer's block-local facing into world-space targets by projecting
 * points out of the Sable sub-level. worldNormal projects the block center and the point one block
 * ahead, then takes their difference. clickedPos, clickedFace, placementFace and movementVector
 * are all built on that normal. The three-argument placementFace then maps the world face back
 * into the frame of the sub-level that contains the clicked block, if there is one.
 */
package io.github.drasanex.compat.create;

import dev.ryanhcode.sable.Sable;
import dev.ryanhcode.sable.companion.math.JOMLConversion;
import dev.ryanhcode.sable.companion.math.Pose3dc;
import dev.ryanhcode.sable.mixinterface.clip_overwrite.LevelPoseProviderExtension;
import dev.ryanhcode.sable.sublevel.SubLevel;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3d;

public final class DeployerWorldTarget {
    private DeployerWorldTarget() {
    }

    public static Vec3 worldPosition(final Level level, final Vec3 localPosition) {
        return Sable.HELPER.projectOutOfSubLevel(level, localPosition);
    }

    public static Vec3 worldNormal(final Level level, final BlockPos anchor, final Direction direction) {
        final Vec3 localCenter = Vec3.atCenterOf(anchor);
        final Vec3 localTarget = localCenter.add(Vec3.atLowerCornerOf(direction.getNormal()));
        final Vec3 worldCenter = worldPosition(level, localCenter);
        final Vec3 worldTarget = worldPosition(level, localTarget);
        final Vec3 worldNormal = worldTarget.subtract(worldCenter);
        // If both points project to the same spot, normalizing would divide by zero, so the
        // unrotated axis normal is returned instead.
        return worldNormal.lengthSqr() == 0.0 ? Vec3.atLowerCornerOf(direction.getNormal()) : worldNormal.normalize();
    }

    public static BlockPos clickedPos(final Level level, final BlockPos deployerPos, final Direction facing) {
        final Vec3 center = worldPosition(level, Vec3.atCenterOf(deployerPos));
        final Vec3 normal = worldNormal(level, deployerPos, facing);
        // Targets the block two units ahead of the projected center; an unrotated deployer at
        // (0,64,0) facing east has center (0.5,64.5,0.5), giving (2.5,64.5,0.5) and block
        // (2,64,0).
        return BlockPos.containing(center.add(normal.scale(2.0)));
    }

    public static Direction clickedFace(final Level level, final BlockPos deployerPos, final Direction facing) {
        final Vec3 normal = worldNormal(level, deployerPos, facing);
        // The normal is snapped to the nearest axis and flipped, because the clicked face points
        // back toward the deployer; a normal pointing east gives WEST.
        return Direction.getNearest(normal.x, normal.y, normal.z).getOpposite();
    }

    /**
     * Variant with no level or sub-level: the face is just the opposite of the unrotated facing.
     */
    public static Direction placementFace(final Direction facing) {
        return facing.getOpposite();
    }

    public static Direction placementFace(final Level level, final BlockPos deployerPos, final Direction facing) {
        final Direction worldFace = clickedFace(level, deployerPos, facing);
        final SubLevel targetSubLevel = Sable.HELPER.getContaining(level, clickedPos(level, deployerPos, facing));
        if (targetSubLevel == null) {
            return worldFace;
        }

        final Vector3d localNormal = JOMLConversion.toJOML(Vec3.atLowerCornerOf(worldFace.getNormal()));
        // The inverse normal transform of the target's pose rotates the world face into that
        // sub-level's axes, and getNearest snaps the result to a block face.
        getPose(level, targetSubLevel).transformNormalInverse(localNormal);
        return Direction.getNearest(localNormal.x, localNormal.y, localNormal.z);
    }

    public static Vec3 movementVector(final Level level, final BlockPos deployerPos, final Direction facing) {
        final Vec3 normal = worldNormal(level, deployerPos, facing);
        return JOMLConversion.toMojang(new Vector3d(normal.x, normal.y, normal.z).normalize());
    }

    /**
     * Uses the pose the level supplies when it implements the extension, otherwise the sub-level's
     * logical pose.
     */
    private static Pose3dc getPose(final Level level, final SubLevel subLevel) {
        if (level instanceof final LevelPoseProviderExtension extension) {
            return extension.sable$getPose(subLevel);
        }
        return subLevel.logicalPose();
    }
}
