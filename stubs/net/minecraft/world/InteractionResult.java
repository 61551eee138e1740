// Stand-in of Minecraft's InteractionResult (not the game): PASS when a right click does nothing.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, PASS
}
