// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final Map<String, Integer> stats = new HashMap<>();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public ItemStack mainHand;

    protected Player(Level level) { super(new EntityType<Player>(), level); }

    @Override
    public void tick() {
        super.tick();
        cooldowns.replaceAll((item, ticks) -> ticks - 1);
        cooldowns.values().removeIf(ticks -> ticks <= 0);
    }

    /**
     * Ignores the hand and always gives the main-hand stack.
     */
    public ItemStack getItemInHand(InteractionHand hand) { return mainHand; }

    public ItemCooldowns getCooldowns() { return cooldowns; }

    public void awardStat(String stat) { stats.merge(stat, 1, Integer::sum); }

    public static class ItemCooldowns extends HashMap<Item, Integer> {
        /**
         * Keyed by item here, while Minecraft keys cooldowns by the stack's cooldown group.
         */
        public void addCooldown(ItemStack stack, int ticks) { put(stack.getItem(), ticks); }

        public boolean isOnCooldown(ItemStack stack) { return containsKey(stack.getItem()); }
    }
}
