/*
 * Tests the mechanical arm on interaction points whose blocks sit in a turned sub-level. Range
 * must use each point's world position, and the aim must be brought into the arm's frame.
 */
package io.github.drasanex.compat.create;

import static io.github.drasanex.compat.create.DeployerTest.*;
import static org.junit.jupiter.api.Assertions.*;

import com.simibubi.create.content.kinetics.mechanicalArm.*;

import java.util.Map;

import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;

class MechanicalArmTest {
    static final BlockPos ARM = new BlockPos(0, 64, 0);
    // Its centre shows at (1.5, 64.5, -0.5), beside the arm.
    static final BlockPos MOVED = new BlockPos(1000, 0, 1001);

    static ArmInteractionPoint point(Level level, BlockPos pos) {
        level.setBlockAndUpdate(pos, new BlockState(new Block(), Map.of()));
        return new ArmInteractionPoint(level, pos);
    }

    @Test
    void armChoosesPointsStrictlyInRangeOfTheirWorldPosition() {
        Level level = quarterTurnLevel();
        // Built without a level, so the first search runs before any level is set.
        ArmBlockEntity arm = new ArmBlockEntity(ARM, null);
        ArmInteractionPoint far = point(level, new BlockPos(20, 64, 0));
        ArmInteractionPoint moved = point(level, MOVED);
        arm.inputs.addAll(java.util.List.of(far, point(level, new BlockPos(5, 64, 0)), moved));
        // With no level, the first valid input wins, even one 20 blocks away.
        assertSame(far, arm.searchForItem());
        arm.setLevel(level);
        // With the level set, (5, 64, 0) is exactly 5 from the arm, the stub's range, so the
        // strict comparison drops it. moved shows about 1.41 away.
        assertSame(moved, arm.searchForItem());
    }

    @Test
    void armAimsAtPointsBroughtIntoItsFrame() {
        Level level = quarterTurnLevel();
        ArmAngleTarget moved = new ArmInteractionPoint(level, MOVED) {
            @Override
            protected Direction getInteractionDirection() {
                return Direction.EAST;
            }
        }.getTargetAngles(ARM, false);
        // Aim point is the point's centre projected into the world. The small tolerance absorbs
        // rounding from the rotation, and the EAST direction turns into NORTH.
        assertArrayEquals(new double[] {1.5, 64.5, -0.5}, xyz(moved.pointTarget()), 1e-9);
        assertEquals(Direction.NORTH, moved.clickedFace());
        ArmAngleTarget still = new ArmInteractionPoint(level, new BlockPos(3, 64, 0)).getTargetAngles(ARM, false);
        // A point outside any plot keeps its own centre and the default DOWN face.
        assertArrayEquals(new double[] {3.5, 64.5, 0.5}, xyz(still.pointTarget()));
        assertEquals(Direction.DOWN, still.clickedFace());
    }
}
