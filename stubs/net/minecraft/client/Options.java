// Stand-in of Minecraft's Options (not the game): its keys; f_92059_ holds those that get presses.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import org.lwjgl.glfw.GLFW;

public class Options {
    public final KeyMapping f_92090_ = new KeyMapping("key.sneak", GLFW.GLFW_KEY_LEFT_SHIFT, "key.categories.movement");
    public final KeyMapping f_92095_ = new KeyMapping("key.use", GLFW.GLFW_MOUSE_BUTTON_RIGHT, "key.categories.gameplay");
    /**
     * Minecraft's list also holds its own keys.
     */
    public final List<KeyMapping> f_92059_ = new ArrayList<>();
}
