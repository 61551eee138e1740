package com.valnenia.automining;

import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;

public class Util {
    
    /**
     * True when a pickaxe, shovel, axe or hoe is meant for the block, false for a block no tool is
     * meant for, such as glass.
     */
    public static boolean hasTool(BlockState blockState) {
        // Each of the four must be a DiggerItem or the cast throws; the first one meant for the
        // block ends the loop.
        for (Item digger : new Item[] {Items.f_42390_, Items.f_42389_, Items.f_42391_, Items.f_42392_}) {
            if (((DiggerItem) digger).m_8096_(blockState)) {
                return true;
            }
        }
        return false;
    }
}
