// Stand-in of Minecraft's Style (not the game): a text colour.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Style {
    public static final Style f_131099_ = new Style(null);
    public final ChatFormatting color;

    private Style(ChatFormatting color) {
        this.color = color;
    }

    public Style m_131157_(ChatFormatting color) {
        return new Style(color);
    }
}
