// Stand-in of Minecraft's Items (not the game): the items of the launcher's give command, by name.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.food.FoodProperties;

public class Items {
    public static final Map<String, Item> BY_NAME = new HashMap<>();
    public static final Item f_41852_ = register(new Item("air", 0, null));
    /**
     * Gives only the food level 4, unlike the game, where golden apples also give saturation and
     * effects and can be eaten when full.
     */
    public static final Item f_42436_ = register(new Item("golden_apple", 0, new FoodProperties(4)));
    public static final Item f_42437_ = register(new Item("enchanted_golden_apple", 0, new FoodProperties(4)));
    public static final Item f_42390_ = register(new PickaxeItem("diamond_pickaxe", 8, 1561));
    public static final Item f_42389_ = register(new ShovelItem("diamond_shovel", 8, 1561));
    public static final Item f_42391_ = register(new AxeItem("diamond_axe", 8, 1561));
    public static final Item f_42392_ = register(new HoeItem("diamond_hoe", 8, 1561));

    static {
        register(new SwordItem("diamond_sword", 1561));
        register(new PickaxeItem("iron_pickaxe", 6, 250));
        register(new ShovelItem("iron_shovel", 6, 250));
        register(new AxeItem("iron_axe", 6, 250));
        register(new HoeItem("iron_hoe", 6, 250));
        register(new SwordItem("iron_sword", 250));
        register(new Item("bread", 0, new FoodProperties(5)));
        register(new Item("cooked_beef", 0, new FoodProperties(8)));
        register(new Item("stick", 0, null));
    }

    private static Item register(Item item) {
        BY_NAME.put(item.toString(), item);
        return item;
    }
}
