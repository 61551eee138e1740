// Stand-in of Minecraft's LocalPlayer (not the game): the player of this client.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
}
