// Stand-in of Minecraft's ClientLevel (not the game): the blocks by position, air where none is set.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel extends Level {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    public boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).m_60734_() == Blocks.f_50016_;
    }

    public BlockEntity m_7702_(BlockPos pos) {
        // Makes a new block entity on each call, where the game returns the one stored at that
        // position.
        return m_8055_(pos).m_60734_().entity ? new BlockEntity() : null;
    }

    public void m_46597_(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
    }
}
