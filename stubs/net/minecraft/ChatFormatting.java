// Stand-in of Minecraft's ChatFormatting (not the game): the colours the mod names.
package net.minecraft;

/**
 * Only two colours here; Minecraft's enum has many more.
 */
public enum ChatFormatting {
    DARK_GREEN, DARK_RED
}
