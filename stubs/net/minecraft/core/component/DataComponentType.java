// Stand-in for Minecraft's data component type: a key for a value on an item stack.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
