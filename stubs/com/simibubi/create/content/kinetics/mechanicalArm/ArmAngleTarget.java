// Stand-in for Create's arm aim: the point and face it reaches for.
package com.simibubi.create.content.kinetics.mechanicalArm;

import net.minecraft.core.*;
import net.minecraft.world.phys.*;

public record ArmAngleTarget(BlockPos armPos, Vec3 pointTarget, Direction clickedFace, boolean ceiling) {
}
