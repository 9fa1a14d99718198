// Stand-in for Minecraft.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

public final class Stats {
    public static final StatType ITEM_USED = new StatType("used");

    public record StatType(String name) {
        /**
         * Gives a string, not Minecraft's stat object.
         */
        public String get(Item item) { return name + ":" + item.getDescriptionId(); }
    }
}
