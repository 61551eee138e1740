// Stand-in of Minecraft's FoodProperties (not the game): the food level a food gives.
package net.minecraft.world.food;

public record FoodProperties(int m_38744_) {
}
