// Stand-in of Minecraft's BlockEntity (not the game): the data a block such as a chest keeps.
package net.minecraft.world.level.block.entity;

public class BlockEntity {
}
