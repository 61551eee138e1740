// Stand-in of Minecraft's Inventory (not the game): 36 slots, the first 9 the hotbar.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public int f_35977_;

    public static boolean m_36045_(int slot) {
        return slot >= 0 && slot < 9;
    }
}
