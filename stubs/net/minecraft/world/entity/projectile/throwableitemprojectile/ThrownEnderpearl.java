// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile.throwableitemprojectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class ThrownEnderpearl extends Entity {
    private Entity owner;
    private ItemStack item;

    public ThrownEnderpearl(EntityType<? extends ThrownEnderpearl> type, Level level) { super(type, level); }

    public Entity getOwner() { return owner; }

    public void setOwner(Entity owner) { this.owner = owner; }

    public ItemStack getItem() { return item != null ? item : new ItemStack(getDefaultItem()); }

    public void setItem(ItemStack item) { this.item = item; }

    protected Item getDefaultItem() { return Items.ENDER_PEARL; }

    public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float speed, float spread) {
        // Ignores roll, spread and the shooter's own motion, all of which Minecraft applies.
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(yRot);
        motion = new Vec3(-Math.sin(yaw) * Math.cos(pitch) * speed, -Math.sin(pitch) * speed, Math.cos(yaw) * Math.cos(pitch) * speed);
    }

    @Override
    public void tick() {
        super.tick();
        motion = new Vec3(motion.x() * 0.99, motion.y() * 0.99 - 0.03, motion.z() * 0.99);
        setPos(getX() + motion.x(), Math.max(0, getY() + motion.y()), getZ() + motion.z());
        // Lands only on reaching height 0, with no block or entity collision, unlike Minecraft.
        if (getY() == 0) {
            onHit(new HitResult());
        }
    }

    protected boolean canHitEntity(Entity target) { return !target.isRemoved() && target != this && target != owner; }

    protected void onHit(HitResult hit) { discard(); }
}
