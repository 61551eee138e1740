// Stand-in of Minecraft's LiquidBlock (not the game).
package net.minecraft.world.level.block;

public class LiquidBlock extends Block {
    public LiquidBlock(String name) {
        super(name, 100, null, false);
    }
}
