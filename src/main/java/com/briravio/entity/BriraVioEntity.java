/*
 * A projectile built on the vanilla ender pearl that moves its owner to where it lands. On each
 * server tick it clears a player owner's fall distance. Once past its first five ticks, a
 * projectile set to carry its owner removes itself if the owner is no longer riding it. On impact
 * it dismounts all passengers, then teleports the owner and discards itself: a player goes through
 * checks and optional damage, any other entity is moved directly. BriraVioItem sets both flags
 * before spawning it.
 */
package com.briravio.entity;

import com.briravio.BriraVioMod;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrownEnderpearl;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class BriraVioEntity extends ThrownEnderpearl {
    private boolean ridesOwner;
    /**
     * Defaults to true, so a projectile made without calling the setter hurts a player owner on
     * landing.
     */
    private boolean damagesOwnerOnImpact = true;

    public BriraVioEntity(EntityType<? extends BriraVioEntity> entityType, Level world) {
        super(entityType, world);
    }

    public BriraVioEntity(Level world, LivingEntity owner) {
        this(BriraVioMod.ENDER_PEEEL_ENTITY, world);
        this.setOwner(owner);
        this.setItem(new ItemStack(BriraVioMod.ENDER_PEEEL));
        // Starts 0.1 below the owner's eye height.
        this.setPos(owner.getX(), owner.getEyeY() - 0.1D, owner.getZ());
    }

    @Override
    protected Item getDefaultItem() {
        return BriraVioMod.ENDER_PEEEL;
    }

    @Override
    public void tick() {
        super.tick();

        Entity owner = this.getOwner();

        // Runs every server tick while the projectile exists, so a player owner builds up no fall
        // distance during the flight.
        if (!this.level().isClientSide() && owner instanceof ServerPlayer player) {
            player.resetFallDistance();
        }

        // This check is skipped for the first five ticks. After that, a riding projectile whose
        // owner has dismounted is removed without teleporting anyone.
        if (!this.level().isClientSide() && !this.isRemoved() && this.tickCount > 5 && this.ridesOwner && owner != null && !this.hasPassenger(owner)) {
            this.discard();
        }
    }

    @Override
    protected boolean canHitEntity(Entity target) {
        // Keeps the projectile from colliding with whatever rides it, such as an owner mounted by
        // BriraVioItem.
        return !this.hasPassenger(target) && super.canHitEntity(target);
    }

    @Override
    protected void onHit(HitResult hitResult) {
        // All teleporting and removal happen on the server only.
        if (this.level().isClientSide()) {
            return;
        }

        this.level().broadcastEntityEvent(this, (byte) 3);

        Entity owner = this.getOwner();

        // Passengers are dropped before the owner is moved, so the owner is not teleported while
        // still mounted. The null check ends the loop if no first passenger is returned.
        while (this.isVehicle()) {
            Entity passenger = this.getFirstPassenger();
            if (passenger == null) {
                break;
            }
            passenger.stopRiding();
        }

        // Owners that are not players are moved with no checks and take no damage.
        if (owner instanceof ServerPlayer player) {
            teleportPlayerOwner(player);
        } else if (owner != null) {
            owner.teleportTo(this.getX(), this.getY(), this.getZ());
            owner.resetFallDistance();
        }

        this.discard();
    }

    private void teleportPlayerOwner(ServerPlayer player) {
        // The teleport is skipped for a removed player, a player in another level, or a sleeping
        // one; onHit still discards the projectile afterwards.
        if (player.isRemoved() || player.level() != this.level() || player.isSleeping()) {
            return;
        }

        // Leaves any other vehicle first, since the teleport is meant to apply to the player
        // alone.
        if (player.isPassenger()) {
            player.stopRiding();
        }

        player.teleportTo(this.getX(), this.getY(), this.getZ());
        player.resetFallDistance();

        // 5.0 is two and a half hearts, using the ender pearl damage source.
        if (this.damagesOwnerOnImpact) {
            player.hurt(this.damageSources().enderPearl(), 5.0F);
        }
    }

    public void setRidesOwner(boolean ridesOwner) {
        this.ridesOwner = ridesOwner;
    }

    public void setDamagesOwnerOnImpact(boolean damagesOwnerOnImpact) {
        this.damagesOwnerOnImpact = damagesOwnerOnImpact;
    }
}
