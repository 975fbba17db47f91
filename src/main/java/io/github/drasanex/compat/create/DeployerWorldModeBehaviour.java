/*
 * Adds a scroll option to a deployer block entity for picking LOCAL or WORLD coordinates, and
 * mirrors the choice into the deployer's DeployerWorldMode flag. The callback writes the flag
 * whenever the option changes. read re-applies the flag after saved data loads, so the flag
 * matches the stored option. copyMode moves the mode between block entities: it prefers the
 * target's own option and falls back to the bare flag. The value box places the option slot only
 * on sides across the deployer's facing axis.
 */
package io.github.drasanex.compat.create;

import com.simibubi.create.content.kinetics.deployer.DeployerBlock;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.CenteredSideValueBoxTransform;
import com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.INamedIconOptions;
import com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.ScrollOptionBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.ScrollValueBehaviour;
import com.simibubi.create.foundation.gui.AllIcons;

import net.createmod.catnip.lang.Lang;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class DeployerWorldModeBehaviour extends ScrollOptionBehaviour<DeployerWorldModeBehaviour.Mode> {
    private final DeployerWorldMode deployer;

    public DeployerWorldModeBehaviour(final SmartBlockEntity be, final DeployerWorldMode deployer) {
        super(
                Mode.class,
                Component.translatable("aero_addition.deployer.coordinate_mode"),
                be,
                new CoordinateModeValueBox()
        );
        this.deployer = deployer;
        // The callback receives the raw ordinal, so WORLD is detected by comparing it with
        // Mode.WORLD.ordinal(); reordering the enum constants would swap the meaning of saved
        // values.
        withCallback(value -> this.deployer.aero_addition$setWorldMode(value == Mode.WORLD.ordinal()));
    }

    @Override
    public void read(final CompoundTag nbt, final HolderLookup.Provider registries, final boolean clientPacket) {
        super.read(nbt, registries, clientPacket);
        // Here get() returns the typed Mode, so it is compared with the constant directly instead
        // of by ordinal.
        this.deployer.aero_addition$setWorldMode(this.get() == Mode.WORLD);
    }

    /**
     * Sets the target's mode from the source, where the source mode is taken from its option if
     * present, otherwise from its flag.
     */
    public static void copyMode(final SmartBlockEntity source, final SmartBlockEntity target) {
        final DeployerWorldModeBehaviour targetBehaviour = getCoordinateModeBehaviour(target);
        if (targetBehaviour != null) {
            // Setting the value through the behaviour updates the stored option, not just the
            // flag.
            targetBehaviour.setValue(getMode(source).ordinal());
            return;
        }

        // Fallback for a target without this behaviour: only the flag can be written.
        if (target instanceof final DeployerWorldMode targetMode) {
            targetMode.aero_addition$setWorldMode(getMode(source) == Mode.WORLD);
        }
    }

    /**
     * Reads the option first, then the flag, and defaults to LOCAL; for example, a block entity
     * that has neither yields LOCAL.
     */
    private static Mode getMode(final SmartBlockEntity be) {
        final DeployerWorldModeBehaviour behaviour = getCoordinateModeBehaviour(be);
        if (behaviour != null) {
            return behaviour.get();
        }

        if (be instanceof final DeployerWorldMode deployer && deployer.aero_addition$isWorldMode()) {
            return Mode.WORLD;
        }
        return Mode.LOCAL;
    }

    private static DeployerWorldModeBehaviour getCoordinateModeBehaviour(final SmartBlockEntity be) {
        // Only the one ScrollValueBehaviour registered under TYPE is checked; if it is some other
        // scroll behaviour, the result is null and callers fall back to the flag.
        final ScrollValueBehaviour behaviour = be.getBehaviour(ScrollValueBehaviour.TYPE);
        if (behaviour instanceof final DeployerWorldModeBehaviour coordinateMode) {
            return coordinateMode;
        }
        return null;
    }

    /**
     * The order of constants defines the stored ordinals: LOCAL is 0 and WORLD is 1.
     */
    public enum Mode implements INamedIconOptions {
        LOCAL(AllIcons.I_PLACE),
        WORLD(AllIcons.I_TOOL_MOVE_XZ);

        private final AllIcons icon;
        private final String translationKey;

        Mode(final AllIcons icon) {
            this.icon = icon;
            // Lang.asId lowercases the name, so WORLD gives
            // aero_addition.deployer.coordinate_mode.world.
            this.translationKey = "aero_addition.deployer.coordinate_mode." + Lang.asId(this.name());
        }

        @Override
        public AllIcons getIcon() {
            return this.icon;
        }

        @Override
        public String getTranslationKey() {
            return this.translationKey;
        }
    }

    private static class CoordinateModeValueBox extends CenteredSideValueBoxTransform {
        private static final double COORDINATE_MODE_SLOT_FORWARD_OFFSET = 6.0 / 16.0;
        private static final double COORDINATE_MODE_SLOT_EXTRA_BACKSET = 5.0 / 16.0;

        CoordinateModeValueBox() {
            // Allows the slot only on sides whose axis differs from the facing axis; for a
            // deployer facing NORTH, the north and south sides get no slot.
            super((state, direction) -> direction.getAxis() != state.getValue(DeployerBlock.FACING).getAxis());
        }

        @Override
        public Vec3 getLocalOffset(final LevelAccessor level, final BlockPos pos, final BlockState state) {
            final Vec3 offset = super.getLocalOffset(level, pos, state);
            // The nudge is 0.0625, one sixteenth of a block; facing UP adds (0, 0.0625, 0) to the
            // centered side offset.
            final Direction facing = state.getValue(DeployerBlock.FACING);
            // Shift the slot a little along the deployer's facing.
            return offset.add(Vec3.atLowerCornerOf(facing.getNormal()).scale(0.0625));
        }
    }
}
