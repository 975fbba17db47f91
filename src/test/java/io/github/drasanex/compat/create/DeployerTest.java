package io.github.drasanex.compat.create;

import static org.junit.jupiter.api.Assertions.*;

import com.simibubi.create.content.kinetics.deployer.DeployerBlock;
import com.simibubi.create.content.kinetics.deployer.DeployerBlockEntity;
import com.simibubi.create.content.kinetics.deployer.DeployerFilterSlot;
import com.simibubi.create.foundation.blockEntity.behaviour.CenteredSideValueBoxTransform;
import com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.ScrollValueBehaviour;

import io.github.drasanex.compat.create.DeployerWorldModeBehaviour.Mode;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class DeployerTest {
    private static final DeployerBlock DEPLOYER = new DeployerBlock();

    static DeployerBlockEntity deployer(final Level level, final BlockPos pos) {
        level.setBlockAndUpdate(pos, new BlockState(DEPLOYER, Map.of(DeployerBlock.FACING, Direction.EAST)));
        return (DeployerBlockEntity) level.getBlockEntity(pos);
    }

    static DeployerWorldModeBehaviour option(final DeployerBlockEntity deployer) {
        return (DeployerWorldModeBehaviour) deployer.getBehaviour(ScrollValueBehaviour.TYPE);
    }

    static boolean worldMode(final DeployerBlockEntity deployer) {
        return ((DeployerWorldMode) deployer).aero_addition$isWorldMode();
    }

    static double[] xyz(final Vec3 v) {
        return new double[] {v.x, v.y, v.z};
    }

    @Test
    void coordinateModeOptionMirrorsIntoTheFlagAndShowsOnTheSides() throws Exception {
        final DeployerBlockEntity deployer = deployer(new Level(false), new BlockPos(0, 0, 0));
        final DeployerWorldModeBehaviour option = option(deployer);
        assertEquals(Mode.LOCAL, option.get());
        assertFalse(worldMode(deployer));
        option.setValue(Mode.WORLD.ordinal());
        assertTrue(worldMode(deployer));
        final CompoundTag tag = new CompoundTag();
        deployer.write(tag, null, false);
        option.setValue(Mode.LOCAL.ordinal());
        assertFalse(worldMode(deployer));
        deployer.read(tag, null, false);
        assertEquals(Mode.WORLD, option.get());
        assertTrue(worldMode(deployer));

        final CenteredSideValueBoxTransform slot = (CenteredSideValueBoxTransform) option.slotPositioning;
        for (final Direction side : Direction.values()) {
            assertEquals(side.getAxis() != Direction.Axis.X, slot.isSideActive(deployer.getBlockState(), side));
        }
        final Vec3 offset = slot.fromSide(Direction.UP).getLocalOffset(null, deployer.getBlockPos(), deployer.getBlockState());
        assertArrayEquals(new double[] {0.5625, 1, 0.5}, xyz(offset));

        final String lang = new String(getClass().getResourceAsStream("/assets/aero_addition/lang/en_us.json").readAllBytes());
        assertTrue(lang.contains('"' + option.label.key() + '"'));
        for (final Mode mode : Mode.values()) {
            assertTrue(lang.contains('"' + mode.getTranslationKey() + '"'));
        }
    }

    @Test
    void extendingADeployerCopiesItsModeOnlyWhenPlacedOnTheServer() {
        for (final boolean clientSide : new boolean[] {false, true}) {
            final Level level = new Level(clientSide);
            option(deployer(level, new BlockPos(0, 0, 0))).setValue(Mode.WORLD.ordinal());
            deployer(level, new BlockPos(0, 1, 0));
            option(deployer(level, new BlockPos(0, 2, 0))).setValue(Mode.WORLD.ordinal());
            final DeployerBlockEntity occupant = deployer(level, new BlockPos(1, 2, 0));
            for (int y = 0; y < 3; y++) {
                final BlockPos pos = new BlockPos(0, y, 0);
                DEPLOYER.useItemOn(new ItemStack(new BlockItem(DEPLOYER)), level.getBlockState(pos), level, pos, null, InteractionHand.MAIN_HAND, null);
            }
            assertEquals(!clientSide, worldMode((DeployerBlockEntity) level.getBlockEntity(new BlockPos(1, 0, 0))));
            assertFalse(worldMode((DeployerBlockEntity) level.getBlockEntity(new BlockPos(1, 1, 0))));
            assertSame(occupant, level.getBlockEntity(new BlockPos(1, 2, 0)));
            assertFalse(worldMode(occupant));
        }
    }

    @Test
    void filterSlotMovesBackAgainstTheFacing() {
        final BlockState state = new BlockState(DEPLOYER, Map.of(DeployerBlock.FACING, Direction.EAST));
        assertArrayEquals(new double[] {0.8125, 0.5, 0.5}, xyz(new DeployerFilterSlot().getLocalOffset(null, null, state)));
    }
}
