// Stand-in of Minecraft's InteractionHand (not the game).
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND
}
