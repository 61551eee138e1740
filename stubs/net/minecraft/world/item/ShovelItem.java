// Stand-in of Minecraft's ShovelItem (not the game).
package net.minecraft.world.item;

public class ShovelItem extends DiggerItem {
    public ShovelItem(String name, float speed, int maxDamage) {
        super(name, speed, maxDamage);
    }
}
