/*
 * Declares the NeoForge mod entry class, registered under the id aero_addition.
 */
package io.github.drasanex;

import net.neoforged.fml.common.Mod;

@Mod(AeronauticsAddition.MOD_ID)
public final class AeronauticsAddition {
    public static final String MOD_ID = "aero_addition";
}
