// Stand-in for Minecraft's result of using an item on a block.
package net.minecraft.world;

public enum ItemInteractionResult {
    SUCCESS, FAIL;

    public boolean consumesAction() {
        return this == SUCCESS;
    }
}
