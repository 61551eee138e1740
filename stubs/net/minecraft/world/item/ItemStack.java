// Stand-in of Minecraft's ItemStack (not the game): a count of an item, its damage and enchantments.
package net.minecraft.world.item;

import net.minecraft.nbt.ListTag;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);
    private final Item item;
    private final ListTag enchantments = new ListTag();
    private int count;
    private int damage;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    public boolean m_41619_() {
        return item == Items.f_41852_ || count <= 0;
    }

    public int m_41613_() {
        return count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public int m_41776_() {
        return m_41720_().m_41462_();
    }

    public int m_41773_() {
        return damage;
    }

    public void m_41721_(int damage) {
        this.damage = damage;
    }

    /** Wears a damageable item; it breaks at its durability. */
    public void m_41622_(int amount) {
        // Ignores enchantments and keeps the damage after breaking, unlike the game, where
        // Unbreaking may skip wear and the damage resets to 0.
        if (m_41776_() > 0 && (damage += amount) >= m_41776_()) {
            System.out.println(item + " broke");
            m_41774_(1);
        }
    }

    public ListTag m_41785_() {
        return enchantments;
    }

    public boolean m_41614_() {
        return m_41720_().m_41472_();
    }
}
