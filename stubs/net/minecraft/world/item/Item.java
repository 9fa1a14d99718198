// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.Objects;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

public class Item {
    private final ResourceKey<Item> key;

    public Item(Properties properties) { key = Objects.requireNonNull(properties.id, "Item id not set"); }

    public String getDescriptionId() { return "item." + key.location().namespace() + "." + key.location().path(); }

    public Component getName(ItemStack stack) { return Component.translatable(getDescriptionId()); }

    public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public boolean isFoil(ItemStack stack) { return false; }

    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> lines, TooltipFlag flag) { }

    public interface TooltipContext { }

    public static class Properties {
        private ResourceKey<Item> id;

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        /**
         * Ignores the size, while Minecraft limits the stack to it.
         */
        public Properties stacksTo(int maxStackSize) { return this; }
    }
}
