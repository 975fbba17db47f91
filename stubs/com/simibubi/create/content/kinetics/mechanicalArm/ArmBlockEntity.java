// Stand-in for Create's mechanical arm.
package com.simibubi.create.content.kinetics.mechanicalArm;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class ArmBlockEntity extends BlockEntity {
    public final List<ArmInteractionPoint> inputs = new ArrayList<>();
    public final List<ArmInteractionPoint> outputs = new ArrayList<>();

    public ArmBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    /**
     * Fixed at 5 here; Create takes the arm's range from its server config.
     */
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
