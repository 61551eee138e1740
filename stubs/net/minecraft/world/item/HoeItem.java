// Stand-in of Minecraft's HoeItem (not the game).
package net.minecraft.world.item;

public class HoeItem extends DiggerItem {
    public HoeItem(String name, float speed, int maxDamage) {
        super(name, speed, maxDamage);
    }
}
