// Stand-in of Minecraft's AxeItem (not the game).
package net.minecraft.world.item;

public class AxeItem extends DiggerItem {
    public AxeItem(String name, float speed, int maxDamage) {
        super(name, speed, maxDamage);
    }
}
