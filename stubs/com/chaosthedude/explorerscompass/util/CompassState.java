// Stand-in for Explorer's Compass's search states, stored on the item by id.
package com.chaosthedude.explorerscompass.util;

public enum CompassState {
    INACTIVE, SEARCHING, FOUND, NOT_FOUND;

    public int getID() {
        return ordinal();
    }
}
