// Stand-in of Minecraft's Level (not the game).
package net.minecraft.world.level;

public abstract class Level {
}
