// Stand-in for Minecraft.
package net.minecraft.world.item;

/**
 * Compares by item and count, unlike Minecraft's, which has no value equality.
 */
public record ItemStack(Item getItem, int getCount) {
    public ItemStack(Item item) { this(item, 1); }

    public ItemStack copyWithCount(int count) { return new ItemStack(getItem, count); }
}
