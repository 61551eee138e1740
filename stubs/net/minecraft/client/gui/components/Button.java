// Stand-in of Minecraft's Button (not the game): a label and what a press does; nothing is drawn.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {
    public interface OnPress {
        void m_93750_(Button button);
    }

    private final OnPress onPress;
    private Component message;

    /**
     * Position and size are ignored, unlike Minecraft's.
     */
    public Button(int x, int y, int width, int height, Component message, OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public void m_5691_() {
        onPress.m_93750_(this);
    }

    public void m_93666_(Component message) {
        this.message = message;
    }

    public Component m_6035_() {
        return message;
    }
}
