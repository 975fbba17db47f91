/*
 * Audits the mixin environment so every mixin gets applied, then requires the compass nav target
 * in Simulated's registrate.
 */
package io.github.drasanex;

import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.simulated_team.simulated.Simulated;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.MixinEnvironment;

class LoadTest {
    @Test
    void modLoadsWithEveryMixinAndRegistersTheCompassNavTarget() {
        MixinEnvironment.getCurrentEnvironment().audit();
        assertTrue(Simulated.getRegistrate().navTargets.containsKey("explorers_compass"));
    }
}
