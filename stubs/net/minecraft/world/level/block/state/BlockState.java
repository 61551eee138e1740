// Stand-in of Minecraft's BlockState (not the game): a block placed in the level.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block m_60734_() {
        return block;
    }

    public float m_60800_(Level level, BlockPos pos) {
        return block.hardness;
    }

    public FluidState m_60819_() {
        return new FluidState(!(block instanceof LiquidBlock));
    }

    /** A right click on the block: a block with a block entity opens. */
    public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return block.entity ? InteractionResult.SUCCESS : InteractionResult.PASS;
    }

    /** Whether the block is among those a digger of this kind is meant for. */
    public boolean m_204336_(Class<?> tool) {
        return tool == block.tool;
    }
}
