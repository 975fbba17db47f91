// Stand-in for Minecraft's double vector.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class Vec3 {
    public final double x;
    public final double y;
    public final double z;

    public Vec3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static Vec3 atLowerCornerOf(Vec3i v) {
        return new Vec3(v.getX(), v.getY(), v.getZ());
    }

    public static Vec3 atCenterOf(Vec3i v) {
        return new Vec3(v.getX() + 0.5, v.getY() + 0.5, v.getZ() + 0.5);
    }

    public Vec3 add(Vec3 v) {
        return new Vec3(x + v.x, y + v.y, z + v.z);
    }

    public Vec3 subtract(Vec3 v) {
        return add(v.scale(-1));
    }

    public Vec3 scale(double factor) {
        return new Vec3(x * factor, y * factor, z * factor);
    }

    public double lengthSqr() {
        return x * x + y * y + z * z;
    }

    /**
     * A zero vector gives NaN components here; Minecraft's normalize returns the zero vector for
     * very short vectors.
     */
    public Vec3 normalize() {
        return scale(1 / Math.sqrt(lengthSqr()));
    }

    public double y() {
        return y;
    }
}
