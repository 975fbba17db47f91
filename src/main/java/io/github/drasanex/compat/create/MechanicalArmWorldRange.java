/*
 * Range and coordinate helpers for a mechanical arm whose targets may sit on other Sable
 * sub-levels. Range is the sub-level-aware squared distance between block centers. Positions and
 * directions are carried from the target's sub-level into world space with its pose, then into the
 * arm's sub-level frame with the inverse pose. Whichever step has no containing sub-level is
 * skipped.
 */
package io.github.drasanex.compat.create;

import com.simibubi.create.content.kinetics.mechanicalArm.ArmInteractionPoint;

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

public final class MechanicalArmWorldRange {
    private MechanicalArmWorldRange() {
    }

    public static boolean isWithinRange(final Level level, final BlockPos armPos, final BlockPos targetPos, final int range) {
        final Vec3 armCenter = Vec3.atCenterOf(armPos);
        final Vec3 targetCenter = Vec3.atCenterOf(targetPos);
        // The comparison is strict on squared values: with range 5, the squared distance must be
        // below 25, so a target exactly 5 blocks away is out of range.
        return Sable.HELPER.distanceSquaredWithSubLevels(level, armCenter, targetCenter) < range * range;
    }

    public static boolean isUsableTarget(
            final Level level,
            final BlockPos armPos,
            final ArmInteractionPoint point,
            final int range
    ) {
        // Because of short-circuiting, isValid is only called for points already in range.
        return isWithinRange(level, armPos, point.getPos(), range) && point.isValid();
    }

    public static Vec3 toArmLocalPosition(
            final Level level,
            final BlockPos armPos,
            final BlockPos targetAnchorPos,
            final Vec3 targetPosition
    ) {
        // targetPosition is treated as coordinates in the sub-level that contains targetAnchorPos;
        // with no such sub-level it is already a world position.
        final SubLevel targetSubLevel = Sable.HELPER.getContaining(level, targetAnchorPos);
        final Vec3 globalTarget = targetSubLevel == null
                ? targetPosition
                : getPose(level, targetSubLevel).transformPosition(targetPosition);

        final SubLevel armSubLevel = Sable.HELPER.getContaining(level, Vec3.atCenterOf(armPos));
        if (armSubLevel == null) {
            return globalTarget;
        }
        return getPose(level, armSubLevel).transformPositionInverse(globalTarget);
    }

    public static Direction toArmLocalDirection(
            final Level level,
            final BlockPos armPos,
            final BlockPos targetAnchorPos,
            final Direction targetDirection
    ) {
        // The JOML vector is changed in place by each transform below, so the order is target pose
        // first, then the arm's inverse pose.
        Vector3d normal = JOMLConversion.toJOML(Vec3.atLowerCornerOf(targetDirection.getNormal()));
        final SubLevel targetSubLevel = Sable.HELPER.getContaining(level, targetAnchorPos);
        if (targetSubLevel != null) {
            getPose(level, targetSubLevel).transformNormal(normal);
        }

        final SubLevel armSubLevel = Sable.HELPER.getContaining(level, Vec3.atCenterOf(armPos));
        if (armSubLevel != null) {
            getPose(level, armSubLevel).transformNormalInverse(normal);
        }
        // After both rotations the vector is snapped to the closest axis-aligned Direction.
        return Direction.getNearest(normal.x, normal.y, normal.z);
    }

    /**
     * Uses the level-supplied pose when the level implements the extension, otherwise the
     * sub-level's logical pose.
     */
    private static Pose3dc getPose(final Level level, final SubLevel subLevel) {
        if (level instanceof final LevelPoseProviderExtension extension) {
            return extension.sable$getPose(subLevel);
        }
        return subLevel.logicalPose();
    }
}
