package io.github.drasanex;

import net.neoforged.fml.common.Mod;

@Mod("aero_addition")
public final class AeronauticsAddition {
    public static final String MOD_ID = "aero_addition";
}
