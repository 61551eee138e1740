// Stand-in of Minecraft's Blocks (not the game): the blocks of the launcher's block command, by name.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;

public class Blocks {
    public static final Map<String, Block> BY_NAME = new HashMap<>();
    public static final Block f_50016_ = register(new Block("air", 0, null, false));
    /**
     * Each block names one digger class, where the game uses block tags that can list a block for
     * several tools.
     */
    public static final Block f_50069_ = register(new Block("stone", 1.5F, PickaxeItem.class, false));
    public static final Block f_49994_ = register(new Block("dirt", 0.5F, ShovelItem.class, false));
    public static final Block f_50335_ = register(new Block("hay", 0.5F, HoeItem.class, false));
    public static final Block f_49999_ = register(new Block("log", 2, AxeItem.class, false));
    public static final Block f_50034_ = register(new Block("grass", 0, null, false));
    public static final Block f_50752_ = register(new Block("bedrock", -1, null, false));

    static {
        register(new Block("glass", 0.3F, null, false));
        register(new Block("chest", 2.5F, AxeItem.class, true));
        register(new LiquidBlock("water"));
    }

    private static Block register(Block block) {
        BY_NAME.put(block.toString(), block);
        return block;
    }
}
