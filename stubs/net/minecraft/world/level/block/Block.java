// Stand-in of Minecraft's Block (not the game): a kind of block, its hardness (negative: never
// broken), the digger kind meant for it (null: none) and whether it has a block entity.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public final float hardness;
    public final Class<?> tool;
    public final boolean entity;
    private final String name;
    private final BlockState defaultState = new BlockState(this);

    public Block(String name, float hardness, Class<?> tool, boolean entity) {
        this.name = name;
        this.hardness = hardness;
        this.tool = tool;
        this.entity = entity;
    }

    public BlockState m_49966_() {
        return defaultState;
    }

    public String toString() {
        return name;
    }
}
