// Stand-in of Minecraft's MultiPlayerGameMode (not the game): breaking blocks, attacking and the
// slot pick. Each start or go-on adds dig speed / hardness / 30 to the block's progress (creative:
// 1); at 1 the block becomes air and the held item is worn.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class MultiPlayerGameMode {
    private final Minecraft minecraft;
    private BlockPos destroyBlockPos;
    private float destroyProgress;

    public MultiPlayerGameMode(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public boolean m_105269_(BlockPos pos, Direction face) {
        destroyBlockPos = pos;
        destroyProgress = 0;
        return m_105283_(pos, face);
    }

    public boolean m_105283_(BlockPos pos, Direction face) {
        if (!pos.equals(destroyBlockPos)) {
            return m_105269_(pos, face);
        }
        LocalPlayer player = minecraft.f_91074_;
        BlockState state = minecraft.f_91073_.m_8055_(pos);
        float hardness = state.m_60800_(minecraft.f_91073_, pos);
        if (minecraft.f_91073_.m_46859_(pos) || hardness < 0) {
            return false;
        }
        destroyProgress += player.m_7500_() ? 1 : player.m_36281_(state) / hardness / 30;
        if (destroyProgress >= 1) {
            minecraft.f_91073_.m_46597_(pos, Blocks.f_50016_.m_49966_());
            destroyBlockPos = null;
            System.out.println("broken " + state.m_60734_() + " at " + pos.m_123341_() + " " + pos.m_123342_() + " " + pos.m_123343_());
            if (!player.m_7500_()) {
                player.m_21205_().m_41622_(1);
            }
        }
        return true;
    }

    public void m_105223_(Player player, Entity target) {
        if (target instanceof LivingEntity mob) {
            // Takes exactly 1 health straight off a living target, unlike the game, where the
            // attack goes to the server and the damage depends on the weapon and attack strength.
            mob.m_21153_(mob.m_21223_() - 1);
            System.out.println("attack: mob health " + mob.m_21223_());
        }
        player.m_21205_().m_41622_(1);
        player.m_36334_();
    }

    /** Swaps an inventory slot outside the hotbar with the selected hotbar slot. */
    public void m_105206_(int slot) {
        Inventory inventory = minecraft.f_91074_.m_150109_();
        // Swaps the two stacks here on the client, where the game sends a pick-item request to the
        // server instead.
        ItemStack picked = inventory.f_35974_.set(slot, inventory.f_35974_.get(inventory.f_35977_));
        inventory.f_35974_.set(inventory.f_35977_, picked);
        System.out.println("slot " + slot + " brought into hotbar slot " + inventory.f_35977_);
    }
}
