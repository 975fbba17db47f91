// Stand-in for Sable's JOML conversions.
package dev.ryanhcode.sable.companion.math;

import net.minecraft.world.phys.*;

import org.joml.*;

public final class JOMLConversion {
    public static Vector3d toJOML(Vec3 v) {
        return new Vector3d(v.x, v.y, v.z);
    }

    public static Vec3 toMojang(Vector3dc v) {
        return new Vec3(v.x(), v.y(), v.z());
    }
}
