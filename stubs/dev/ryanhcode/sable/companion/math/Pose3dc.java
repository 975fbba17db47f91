// Stand-in for Sable's pose: plot point p shows at position + orientation * (p - rotationPoint).
package dev.ryanhcode.sable.companion.math;

import net.minecraft.world.phys.*;

import org.joml.*;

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
