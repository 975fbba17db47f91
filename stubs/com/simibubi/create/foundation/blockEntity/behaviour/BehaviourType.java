// Stand-in for Create's behaviour type: the key of a behaviour on a block entity.
package com.simibubi.create.foundation.blockEntity.behaviour;

public final class BehaviourType<T extends BlockEntityBehaviour> {
}
