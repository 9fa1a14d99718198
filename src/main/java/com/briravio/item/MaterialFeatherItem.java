/*
 * A plain item whose only behavior is showing its translated name in the color given at
 * construction; BriraVioMod registers four of these.
 */
package com.briravio.item;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class MaterialFeatherItem extends Item {
    private final ChatFormatting nameColor;

    public MaterialFeatherItem(Item.Properties settings, ChatFormatting nameColor) {
        super(settings);
        this.nameColor = nameColor;
    }

    @Override
    public Component getName(ItemStack stack) {
        // Applies the color only, without the bold that BriraVioItem adds.
        return Component.translatable(this.getDescriptionId()).withStyle(this.nameColor);
    }
}
