// Stand-in for Explorer's Compass's search states.
package com.chaosthedude.explorerscompass.util;

public enum CompassState {
    INACTIVE, SEARCHING, FOUND, NOT_FOUND;

    public int getID() {
        return ordinal();
    }
}
