// Stand-in for Minecraft's six block directions.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final Vec3i normal;

    Direction(int x, int y, int z) {
        normal = new Vec3i(x, y, z);
    }

    public Vec3i getNormal() {
        return normal;
    }

    public Axis getAxis() {
        return normal.getX() != 0 ? Axis.X : normal.getY() != 0 ? Axis.Y : Axis.Z;
    }

    public Direction getOpposite() {
        return values()[ordinal() ^ 1];
    }

    public static Direction getNearest(double x, double y, double z) {
        Direction nearest = NORTH;
        // For a zero vector every dot product is 0, so this gives DOWN; Minecraft's version gives
        // NORTH.
        double best = -Double.MAX_VALUE;
        for (Direction d : values()) {
            double dot = x * d.normal.getX() + y * d.normal.getY() + z * d.normal.getZ();
            if (dot > best) {
                best = dot;
                nearest = d;
            }
        }
        return nearest;
    }

    public enum Axis { X, Y, Z }
}
