// Stand-in for Create's arm aim: the point the arm reaches for and the face it approaches.
package com.simibubi.create.content.kinetics.mechanicalArm;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.Vec3;

public record ArmAngleTarget(BlockPos armPos, Vec3 pointTarget, Direction clickedFace, boolean ceiling) {
}
