// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public final List<Entity> passengers = new ArrayList<>();
    public Vec3 position = new Vec3(0, 0, 0);
    public Vec3 motion = position;
    public float xRot;
    public float yRot;
    public double fallDistance;
    public int tickCount;
    private final Level level;
    private Entity vehicle;
    private boolean removed;

    public Entity(EntityType<?> type, Level level) { this.level = level; }

    /**
     * Only counts ticks, unlike Minecraft, whose entity tick also runs its base update.
     */
    public void tick() { tickCount++; }

    public Level level() { return level; }

    public double getX() { return position.x(); }

    public double getY() { return position.y(); }

    public double getZ() { return position.z(); }

    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }

    public void teleportTo(double x, double y, double z) { setPos(x, y, z); }

    public void push(double x, double y, double z) { motion = new Vec3(motion.x() + x, motion.y() + y, motion.z() + z); }

    public float getXRot() { return xRot; }

    public float getYRot() { return yRot; }

    public void resetFallDistance() { fallDistance = 0; }

    public void discard() { removed = true; }

    public boolean isRemoved() { return removed; }

    /**
     * Ignores force, sendEvent and every ride check, so it always succeeds, while Minecraft can
     * refuse.
     */
    public boolean startRiding(Entity vehicle, boolean force, boolean sendEvent) {
        stopRiding();
        this.vehicle = vehicle;
        return vehicle.passengers.add(this);
    }

    public void stopRiding() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    public boolean isPassenger() { return vehicle != null; }

    public boolean isVehicle() { return !passengers.isEmpty(); }

    public boolean hasPassenger(Entity entity) { return passengers.contains(entity); }

    public Entity getFirstPassenger() { return isVehicle() ? passengers.get(0) : null; }

    public DamageSources damageSources() { return new DamageSources(); }

    public record DamageSources() {
        public String enderPearl() { return "ender_pearl"; }
    }
}
