// Stand-in for Create's block entity behaviour.
package com.simibubi.create.foundation.blockEntity.behaviour;

import com.simibubi.create.foundation.blockEntity.*;

import net.minecraft.core.*;
import net.minecraft.nbt.*;

public abstract class BlockEntityBehaviour {
    /**
     * Drops the block entity; Create's keeps it as the behaviour's owner.
     */
    public BlockEntityBehaviour(SmartBlockEntity be) {
    }

    public abstract BehaviourType<?> getType();

    public void read(CompoundTag nbt, HolderLookup.Provider registries, boolean clientPacket) {
    }

    public void write(CompoundTag nbt, HolderLookup.Provider registries, boolean clientPacket) {
    }
}
