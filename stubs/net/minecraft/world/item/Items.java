// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.*;

public final class Items {
    public static final Item ENDER_PEARL = item("ender_pearl");
    public static final Item ENDER_EYE = item("ender_eye");

    /**
     * Never registered in BuiltInRegistries here, unlike Minecraft.
     */
    private static Item item(String path) { return new Item(new Item.Properties().setId(new ResourceKey<>(new Identifier("minecraft", path)))); }
}
