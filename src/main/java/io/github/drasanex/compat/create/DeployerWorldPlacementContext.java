/*
 * Holds an optional Direction on a placement context through a getter and setter; null means no
 * face is set.
 */
package io.github.drasanex.compat.create;

import net.minecraft.core.Direction;

import org.jetbrains.annotations.Nullable;

public interface DeployerWorldPlacementContext {
    @Nullable
    Direction aero_addition$getPlacementFaceOverride();

    void aero_addition$setPlacementFaceOverride(@Nullable Direction face);
}
