// Stand-in of Minecraft's DiggerItem (not the game): fast on, and right for, the blocks of its kind.
package net.minecraft.world.item;

import net.minecraft.world.level.block.state.BlockState;

public class DiggerItem extends Item {
    private final float speed;

    public DiggerItem(String name, float speed, int maxDamage) {
        super(name, maxDamage, null);
        this.speed = speed;
    }

    public boolean m_8096_(BlockState state) {
        return state.m_204336_(getClass());
    }

    public float m_8102_(ItemStack stack, BlockState state) {
        return m_8096_(state) ? speed : 1.0F;
    }
}
