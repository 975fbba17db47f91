// Stand-in for Sable's pose: a plot point p lies at position + orientation * (p - rotationPoint) in the world.
package dev.ryanhcode.sable.companion.math;

import net.minecraft.world.phys.Vec3;

import org.joml.Quaterniondc;
import org.joml.Vector3d;
import org.joml.Vector3dc;

public record Pose3dc(Vector3dc position, Quaterniondc orientation, Vector3dc rotationPoint) {
    public Vec3 transformPosition(Vec3 pos) {
        return JOMLConversion.toMojang(orientation.transform(JOMLConversion.toJOML(pos).sub(rotationPoint)).add(position));
    }

    public Vec3 transformPositionInverse(Vec3 pos) {
        return JOMLConversion.toMojang(orientation.transformInverse(JOMLConversion.toJOML(pos).sub(position)).add(rotationPoint));
    }

    public Vector3d transformNormal(Vector3d normal) {
        return orientation.transform(normal);
    }

    public Vector3d transformNormalInverse(Vector3d normal) {
        return orientation.transformInverse(normal);
    }
}
