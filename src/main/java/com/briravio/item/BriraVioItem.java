/*
 * An item that throws a BriraVioEntity on use, tuned per instance by its constructor values:
 * launch speed, an extra upward push, cooldown, glint, whether the thrower rides the projectile,
 * whether landing hurts them, and an optional tooltip and name color. use plays the throw sound
 * and applies the cooldown on both sides, but spawns the projectile only on the server. The held
 * stack is never shrunk, so the item is not used up.
 */
package com.briravio.item;

import com.briravio.entity.BriraVioEntity;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

public class BriraVioItem extends Item {
    /**
     * The velocity passed to shootFromRotation.
     */
    private final float speed;
    /**
     * Added to the vertical velocity after aiming.
     */
    private final double upwardBoost;
    /**
     * Cooldown length in ticks; 0 or less means no cooldown.
     */
    private final int cooldownTicks;
    private final boolean hasGlint;
    private final boolean ridesOwner;
    private final boolean damagesOwnerOnImpact;
    /**
     * A translation key for an extra tooltip line, or null for none.
     */
    private final String tooltipKey;
    /**
     * When null, the name is left unstyled.
     */
    private final ChatFormatting nameColor;

    public BriraVioItem(Item.Properties settings, float speed, double upwardBoost, int cooldownTicks, boolean hasGlint, boolean ridesOwner, boolean damagesOwnerOnImpact, String tooltipKey, ChatFormatting nameColor) {
        super(settings);
        this.speed = speed;
        this.upwardBoost = upwardBoost;
        this.cooldownTicks = cooldownTicks;
        this.hasGlint = hasGlint;
        this.ridesOwner = ridesOwner;
        this.damagesOwnerOnImpact = damagesOwnerOnImpact;
        this.tooltipKey = tooltipKey;
        this.nameColor = nameColor;
    }

    @Override
    public InteractionResult use(Level world, Player user, InteractionHand hand) {
        ItemStack stack = user.getItemInHand(hand);

        // nextFloat is in [0, 1), so the divisor lies in [0.8, 1.2) and the pitch falls between
        // about 0.33 and 0.5.
        world.playSound(null, user.getX(), user.getY(), user.getZ(), SoundEvents.ENDER_PEARL_THROW, SoundSource.NEUTRAL, 0.5F, 0.4F / (world.getRandom().nextFloat() * 0.4F + 0.8F));
        if (this.cooldownTicks > 0) {
            user.getCooldowns().addCooldown(stack, this.cooldownTicks);
        }

        if (!world.isClientSide()) {
            // The constructor sets the owner, a default ENDER_PEEEL stack and the start position;
            // the next lines replace the stack and apply this item's settings.
            BriraVioEntity peel = new BriraVioEntity(world, user);
            peel.setRidesOwner(this.ridesOwner);
            peel.setDamagesOwnerOnImpact(this.damagesOwnerOnImpact);
            // Gives the projectile a one-item copy of the held stack, so the gnome variant renders
            // as itself rather than as the default item.
            peel.setItem(stack.copyWithCount(1));
            // Uses no roll offset and an inaccuracy of 1.0; the configured speed scales the launch
            // velocity.
            peel.shootFromRotation(user, user.getXRot(), user.getYRot(), 0.0F, this.speed, 1.0F);
            // For example, 0.35 adds 0.35 blocks per tick of upward velocity on top of the aimed
            // throw.
            peel.push(0.0D, this.upwardBoost, 0.0D);
            world.addFreshEntity(peel);
            if (this.ridesOwner) {
                // The mount happens after the projectile is in the world, with both extra flags
                // passed as true.
                user.startRiding(peel, true, true);
            }
        }

        user.awardStat(Stats.ITEM_USED.get(this));
        return InteractionResult.SUCCESS;
    }

    @Override
    public Component getName(ItemStack stack) {
        Component baseName = Component.translatable(this.getDescriptionId());
        // A configured color also adds bold; without one, the plain translated name is returned.
        return this.nameColor == null ? baseName : baseName.copy().withStyle(this.nameColor, ChatFormatting.BOLD);
    }

    @Override
    public boolean isFoil(ItemStack stack) {
        // Shows glint when the flag is set, or for any reason the base item would show it.
        return this.hasGlint || super.isFoil(stack);
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, TooltipDisplay display, Consumer<Component> textConsumer, TooltipFlag type) {
        if (this.tooltipKey != null) {
            // The custom gold italic line is added before the base tooltip lines.
            textConsumer.accept(Component.translatable(this.tooltipKey).withStyle(ChatFormatting.GOLD, ChatFormatting.ITALIC));
        }
        super.appendHoverText(stack, context, display, textConsumer, type);
    }
}
