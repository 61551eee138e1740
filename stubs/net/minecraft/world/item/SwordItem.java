// Stand-in of Minecraft's SwordItem (not the game).
package net.minecraft.world.item;

public class SwordItem extends Item {
    public SwordItem(String name, int maxDamage) {
        super(name, maxDamage, null);
    }
}
