// Stand-in for Catnip's text helpers.
package net.createmod.catnip.lang;

import java.util.*;

public final class Lang {
    public static String asId(String name) {
        return name.toLowerCase(Locale.ROOT);
    }
}
