/*
 * Lets a nav table steer toward the structure an Explorer's Compass stack has found. The compass's
 * data components and FOUND state id are resolved by reflection, so nothing is linked directly
 * against that mod. getTarget returns null unless the stack's state equals FOUND and both
 * coordinates are present. The target's height comes from the nav table's own projected position,
 * so only the horizontal direction depends on the compass.
 */
package io.github.drasanex.compat.simulated.explorerscompass;

import dev.simulated_team.simulated.content.blocks.nav_table.NavTableBlockEntity;
import dev.simulated_team.simulated.content.blocks.nav_table.navigation_target.NavigationTarget;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class ExplorersCompassNavigationTarget implements NavigationTarget {
    @Override
    public @Nullable Vec3 getTarget(final NavTableBlockEntity navBE, final ItemStack self) {
        if (!ExplorersCompassSupport.isPointingAtFoundStructure(self)) {
            return null;
        }

        final Integer x = ExplorersCompassSupport.getFoundX(self);
        final Integer z = ExplorersCompassSupport.getFoundZ(self);
        if (x == null || z == null) {
            return null;
        }

        final Vec3 pos = navBE.getProjectedSelfPos();
        // Keeps the table's own height; found x=100, z=-40 with the table at y=70 gives (100, 70,
        // -40).
        return new Vec3(x, pos.y(), z);
    }

    @Override
    public float getMaxRange() {
        return 0;
    }

    private static final class ExplorersCompassSupport {
        private static final String EXPLORERS_COMPASS_CLASS = "com.chaosthedude.explorerscompass.ExplorersCompass";
        private static final String COMPASS_STATE_CLASS = "com.chaosthedude.explorerscompass.util.CompassState";
        /**
         * initialized records that lookup was attempted, and available records whether it
         * succeeded.
         */
        private static boolean initialized;
        private static boolean available;
        private static int foundStateId;
        private static DataComponentType<Integer> stateComponent;
        private static DataComponentType<Integer> foundXComponent;
        private static DataComponentType<Integer> foundZComponent;

        // Resolves the compass components reflectively once; stays unavailable if lookup fails.
        private static boolean init() {
            if (initialized) {
                return available;
            }

            // Set before the try block, so a failed lookup is not retried; later calls just return
            // false.
            initialized = true;
            try {
                Class<?> explorersCompassClass = Class.forName(EXPLORERS_COMPASS_CLASS);
                Class<?> compassStateClass = Class.forName(COMPASS_STATE_CLASS);
                stateComponent = (DataComponentType<Integer>) explorersCompassClass.getField("COMPASS_STATE_COMPONENT").get(null);
                foundXComponent = (DataComponentType<Integer>) explorersCompassClass.getField("FOUND_X_COMPONENT").get(null);
                foundZComponent = (DataComponentType<Integer>) explorersCompassClass.getField("FOUND_Z_COMPONENT").get(null);

                Object foundState = compassStateClass.getField("FOUND").get(null);
                // The FOUND constant's id is read once through its getID method and cached for
                // comparison with stack states.
                foundStateId = (int) compassStateClass.getMethod("getID").invoke(foundState);
                available = true;
            } catch (ReflectiveOperationException | LinkageError ignored) {
                available = false;
            }
            return available;
        }

        static boolean isPointingAtFoundStructure(final ItemStack stack) {
            if (!init()) {return false;}
            final Integer state = stack.get(stateComponent);
            // The null check comes before unboxing, so a stack without a state component gives
            // false instead of throwing.
            return state != null && state == foundStateId;
        }


        static Integer getFoundX(final ItemStack stack) {
            // Null when reflection failed or the stack lacks the component; getTarget treats both
            // cases the same.
            return init() ? stack.get(foundXComponent) : null;
        }

        static Integer getFoundZ(final ItemStack stack) {
            return init() ? stack.get(foundZComponent) : null;
        }


    }
}
