// Stand-in of Minecraft's PickaxeItem (not the game).
package net.minecraft.world.item;

public class PickaxeItem extends DiggerItem {
    public PickaxeItem(String name, float speed, int maxDamage) {
        super(name, speed, maxDamage);
    }
}
