// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.ChatFormatting;

public record Component(String key, ChatFormatting color, boolean bold, boolean italic) {
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public static Component translatable(String key) { return new Component(key, null, false, false); }

    /**
     * Returns the same immutable record, while Minecraft's copy gives a new mutable component.
     */
    public Component copy() { return this; }

    public Component withStyle(ChatFormatting... formats) {
        Component styled = this;
        for (ChatFormatting f : formats) {
            boolean bold = f == ChatFormatting.BOLD;
            boolean italic = f == ChatFormatting.ITALIC;
            styled = new Component(key, bold || italic ? styled.color : f, styled.bold || bold, styled.italic || italic);
        }
        return styled;
    }

    public String getString() { return LANGUAGE.getOrDefault(key, key); }
}
