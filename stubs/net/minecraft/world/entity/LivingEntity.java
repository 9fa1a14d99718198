// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public float health = 20.0F;
    public boolean sleeping;

    public LivingEntity(EntityType<?> type, Level level) { super(type, level); }

    public double getEyeY() { return getY() + 1.62; }

    /**
     * Subtracts the full amount, skipping Minecraft's armour and invulnerability checks.
     */
    public void hurt(String source, float amount) { health -= amount; }

    public boolean isSleeping() { return sleeping; }
}
