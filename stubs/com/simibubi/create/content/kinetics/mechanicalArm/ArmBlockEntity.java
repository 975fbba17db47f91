// Stand-in for Create's mechanical arm: its range, and the points it chooses or uses while valid.
package com.simibubi.create.content.kinetics.mechanicalArm;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ArmBlockEntity extends BlockEntity {
    public final List<ArmInteractionPoint> inputs = new ArrayList<>();
    public final List<ArmInteractionPoint> outputs = new ArrayList<>();

    public ArmBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    public static int getRange() {
        return 5;
    }

    public ArmInteractionPoint searchForItem() {
        for (ArmInteractionPoint point : inputs) {
            if (point.isValid()) {
                return point;
            }
        }
        return null;
    }

    public ArmInteractionPoint searchForDestination() {
        for (ArmInteractionPoint point : outputs) {
            if (point.isValid()) {
                return point;
            }
        }
        return null;
    }

    public boolean simulateInsertion(ArmInteractionPoint point) {
        return point.isValid();
    }

    public boolean depositItem(ArmInteractionPoint point) {
        return point.isValid();
    }

    public boolean collectItem(ArmInteractionPoint point) {
        return point.isValid();
    }
}
