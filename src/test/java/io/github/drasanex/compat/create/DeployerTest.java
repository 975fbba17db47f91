/*
 * Tests the deployer's LOCAL/WORLD option against Create stubs. It checks that the option sets the
 * world-mode flag and survives an NBT round trip, and where its value slot sits. It checks that
 * extending a deployer copies world mode only on the server. It also checks that a world-mode
 * deployer in a turned sub-level acts where it points in the world. The helpers place east-facing
 * deployers through the level so the block entity and its behaviours exist. MechanicalArmTest
 * reuses quarterTurnLevel and xyz.
 */
package io.github.drasanex.compat.create;

import static org.junit.jupiter.api.Assertions.*;

import com.simibubi.create.content.kinetics.deployer.*;
import com.simibubi.create.foundation.blockEntity.behaviour.CenteredSideValueBoxTransform;
import com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.ScrollValueBehaviour;

import dev.ryanhcode.sable.Sable;
import dev.ryanhcode.sable.companion.math.Pose3dc;
import dev.ryanhcode.sable.sublevel.SubLevel;

import io.github.drasanex.compat.create.DeployerWorldModeBehaviour.Mode;

import java.util.Map;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.joml.Quaterniond;
import org.joml.Vector3d;
import org.junit.jupiter.api.Test;

class DeployerTest {
    static final DeployerBlock DEPLOYER = new DeployerBlock();
    static final BlockState EAST = new BlockState(DEPLOYER, Map.of(DeployerBlock.FACING, Direction.EAST));

    static DeployerBlockEntity deployer(Level level, int x, int y, int z) {
        level.setBlockAndUpdate(new BlockPos(x, y, z), EAST);
        return (DeployerBlockEntity) level.getBlockEntity(new BlockPos(x, y, z));
    }

    /**
     * The option is stored under ScrollValueBehaviour.TYPE, so that key is what finds it.
     */
    static DeployerWorldModeBehaviour option(DeployerBlockEntity deployer) {
        return (DeployerWorldModeBehaviour) deployer.getBehaviour(ScrollValueBehaviour.TYPE);
    }

    /**
     * Takes Object so block entities fetched from the level can be passed without first casting
     * them to the deployer type.
     */
    static boolean worldMode(Object deployer) {
        return ((DeployerWorldMode) deployer).aero_addition$isWorldMode();
    }

    /** A level whose plot from (1000, 0, 1000) shows at (0, 64, 0), turned a quarter turn about Y. */
    static Level quarterTurnLevel() {
        Level level = new Level(false);
        // Sable.HELPER is static, so sub-levels pile up across tests. Each is tied to its own
        // Level, and getContaining matches on level, so other tests are unaffected. Worked
        // example: plot point (1002.5, 2.5, 1002.5) minus (1000, 0, 1000) is (2.5, 2.5, 2.5).
        // Turned, it becomes (2.5, 2.5, -2.5), and it shows at (2.5, 66.5, -2.5); plot east (+X)
        // becomes world north (-Z).
        Sable.HELPER.subLevels.add(new SubLevel(level, new BlockPos(1000, 0, 1000), new Pose3dc(new Vector3d(0, 64, 0), new Quaterniond().rotateY(Math.PI / 2), new Vector3d(1000, 0, 1000))));
        return level;
    }

    static double[] xyz(Vec3 v) {
        return new double[] {v.x, v.y, v.z};
    }

    @Test
    void optionMirrorsIntoTheFlagAndShowsOffTheFacingAxis() {
        DeployerBlockEntity deployer = deployer(new Level(false), 0, 0, 0);
        DeployerWorldModeBehaviour option = option(deployer);
        assertEquals(Mode.LOCAL, option.get());
        assertFalse(worldMode(deployer));
        // Values are ordinals of Mode.
        option.setValue(Mode.WORLD.ordinal());
        assertTrue(worldMode(deployer));
        CompoundTag tag = new CompoundTag();
        // Written while in WORLD, then switched to LOCAL, so the read must restore the option and
        // push it back into the flag.
        deployer.write(tag, null, false);
        option.setValue(Mode.LOCAL.ordinal());
        assertFalse(worldMode(deployer));
        deployer.read(tag, null, false);
        assertEquals(Mode.WORLD, option.get());
        assertTrue(worldMode(deployer));

        CenteredSideValueBoxTransform slot = (CenteredSideValueBoxTransform) option.slotPositioning;
        // The slot shows on every side except the two along the facing axis; for EAST that hides
        // the east and west sides.
        for (Direction side : Direction.values()) {
            assertEquals(side.getAxis() != Direction.Axis.X, slot.isSideActive(EAST, side));
        }
        // Worked example: the stub transform on UP gives (0.5, 1, 0.5). The expected x is 0.0625
        // further along +X, which is the EAST facing.
        assertArrayEquals(new double[] {0.5625, 1, 0.5}, xyz(slot.fromSide(Direction.UP).getLocalOffset(null, null, EAST)));

    }

    @Test
    void extendingCopiesTheModeOnlyWhenPlacedOnTheServer() {
        // Runs the same layout on a server level and then on a client level.
        for (boolean clientSide : new boolean[] {false, true}) {
            Level level = new Level(clientSide);
            // Column at x = 0: WORLD at y 0, LOCAL at y 1, and WORLD at y 2, whose front (1, 2, 0)
            // is already taken by another deployer.
            option(deployer(level, 0, 0, 0)).setValue(Mode.WORLD.ordinal());
            deployer(level, 0, 1, 0);
            option(deployer(level, 0, 2, 0)).setValue(Mode.WORLD.ordinal());
            DeployerBlockEntity occupant = deployer(level, 1, 2, 0);
            for (int y = 0; y < 3; y++) {
                BlockPos pos = new BlockPos(0, y, 0);
                // The stub places a new deployer in the free spot in front (x = 1) of each one.
                DEPLOYER.useItemOn(new ItemStack(new BlockItem(DEPLOYER)), EAST, level, pos, null, InteractionHand.MAIN_HAND, null);
            }
            // Only the server copies WORLD onto the new deployer at (1, 0, 0).
            assertEquals(!clientSide, worldMode(level.getBlockEntity(new BlockPos(1, 0, 0))));
            assertFalse(worldMode(level.getBlockEntity(new BlockPos(1, 1, 0))));
            // The occupied spot keeps its old block entity and its LOCAL mode.
            assertSame(occupant, level.getBlockEntity(new BlockPos(1, 2, 0)));
            assertFalse(worldMode(occupant));
        }
    }

    @Test
    void worldModeDeployerActsWhereItsWorldFacingPoints() {
        Level level = quarterTurnLevel();
        DeployerBlockEntity deployer = deployer(level, 1002, 2, 1002);
        Block block = new Block();
        deployer.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(new BlockItem(block)));
        // LOCAL mode in plot coordinates: it clicks (1004, 2, 1002) from the west and places at
        // (1003, 2, 1002).
        deployer.activate();
        assertSame(block, level.getBlockState(new BlockPos(1003, 2, 1002)).block());
        option(deployer).setValue(Mode.WORLD.ordinal());
        deployer.activate();
        // East in the plot is north in the world: it clicks the south face of (2, 66, -5).
        assertSame(block, level.getBlockState(new BlockPos(2, 66, -4)).block());
        // The override is gone once activate returns.
        assertNull(((DeployerWorldPlacementContext) deployer.player).aero_addition$getPlacementFaceOverride());
    }

    @Test
    void filterSlotMovesBackAgainstTheFacing() {
        // Worked example: the stub slot is the centre (0.5, 0.5, 0.5). The expected x of 0.3125 is
        // 3/16 back, against the east facing.
        assertArrayEquals(new double[] {0.3125, 0.5, 0.5}, xyz(new DeployerFilterSlot().getLocalOffset(null, null, EAST)));
    }
}
