// Stand-in for Minecraft.
package net.minecraft;

public enum ChatFormatting {
    DARK_PURPLE, GOLD, YELLOW, AQUA, WHITE, BOLD, ITALIC
}
