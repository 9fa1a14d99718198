// Stand-in for Minecraft.
package net.minecraft.sounds;

public final class SoundEvents {
    /**
     * A plain string, not Minecraft's sound event.
     */
    public static final String ENDER_PEARL_THROW = "entity.ender_pearl.throw";
}
