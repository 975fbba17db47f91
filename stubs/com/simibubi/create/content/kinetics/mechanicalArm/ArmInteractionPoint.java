// Stand-in for Create's arm interaction point.
package com.simibubi.create.content.kinetics.mechanicalArm;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class ArmInteractionPoint {
    protected Level level;
    protected BlockPos pos;

    public ArmInteractionPoint(Level level, BlockPos pos) {
        this.level = level;
        this.pos = pos;
    }

    public BlockPos getPos() {
        return pos;
    }

    /**
     * Only checks that some block is there; Create also checks that the point's type still suits
     * that block.
     */
    public boolean isValid() {
        return level.getBlockState(pos) != null;
    }

    protected Vec3 getInteractionPositionVector() {
        return Vec3.atCenterOf(pos);
    }

    protected Direction getInteractionDirection() {
        return Direction.DOWN;
    }

    public ArmAngleTarget getTargetAngles(BlockPos armPos, boolean ceiling) {
        return new ArmAngleTarget(armPos, getInteractionPositionVector(), getInteractionDirection(), ceiling);
    }
}
