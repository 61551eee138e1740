// Stand-in of Minecraft's Player (not the game): inventory, food, game mode, eyes, digging and
// attack strength, which is full 10 ticks after an attack.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final FoodData foodData = new FoodData();
    private final Abilities abilities = new Abilities();
    private int attackStrengthTicker = 10;

    public Inventory m_150109_() {
        return inventory;
    }

    public FoodData m_36324_() {
        return foodData;
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public boolean m_7500_() {
        return abilities.f_35937_;
    }

    public ItemStack m_21205_() {
        return inventory.f_35974_.get(inventory.f_35977_);
    }

    /**
     * Prints the text and ignores overlay, unlike the game, which shows it above the hotbar or in
     * chat.
     */
    public void m_5661_(Component message, boolean overlay) {
        System.out.println("message: " + message.m_6111_());
    }

    public Vec3 m_20299_(float partialTick) {
        return new Vec3(m_20182_().f_82479_, m_20182_().f_82480_ + 1.62, m_20182_().f_82481_);
    }

    public float m_36281_(BlockState state) {
        return m_21205_().m_41720_().m_8102_(m_21205_(), state);
    }

    public float m_36403_(float partialTick) {
        // Full after a fixed 10 ticks, unlike the game, where the delay comes from the held item's
        // attack speed.
        return Math.min(1.0F, (attackStrengthTicker + partialTick) / 10);
    }

    public void m_36334_() {
        attackStrengthTicker = 0;
    }

    public void m_8119_() {
        attackStrengthTicker++;
    }
}
