// Stand-in of Minecraft's Item (not the game): a kind of item, with its durability (0: none) and
// food (null: not edible).
package net.minecraft.world.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.state.BlockState;

public class Item {
    private final String name;
    private final int maxDamage;
    private final FoodProperties food;

    public Item(String name, int maxDamage, FoodProperties food) {
        this.name = name;
        this.maxDamage = maxDamage;
        this.food = food;
    }

    public int m_41462_() {
        return maxDamage;
    }

    public boolean m_41472_() {
        return food != null;
    }

    public FoodProperties m_41473_() {
        return food;
    }

    /** Dig speed on the block. */
    public float m_8102_(ItemStack stack, BlockState state) {
        return 1.0F;
    }

    public String toString() {
        return name;
    }
}
