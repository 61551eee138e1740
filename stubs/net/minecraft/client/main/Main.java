// Launcher of the stand-in game (not Minecraft): starts a game with game directory run/ (or the
// first argument), loads AutoMining, and plays the commands read from standard input, one a line
// (see the README), printing each event. A key press is handed on in the client tick it runs.
package net.minecraft.client.main;

import com.valnenia.automining.AutoMining;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ShortTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class Main {
    public static void main(String[] args) throws IOException {
        // Takes the first argument itself as the game directory, whereas the game's launcher reads
        // named options such as --gameDir.
        Minecraft mc = new Minecraft(new File(args.length > 0 ? args[0] : "run"));
        // The mod is constructed here directly; in the game, its loader does that.
        new AutoMining();
        for (KeyMapping key : mc.f_91066_.f_92059_) {
            System.out.println("key " + (char) key.f_90816_ + ": " + Component.m_237115_(key.m_90860_()).m_6111_());
        }
        LivingEntity mob = new LivingEntity();
        LocalPlayer player = mc.f_91074_;
        Inventory inventory = player.m_150109_();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.replaceAll("#.*", "").trim().split("\\s+");
            try {
                switch (words[0]) {
                    case "" -> { }
                    case "pos" -> player.m_6034_(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
                    case "block" -> mc.f_91073_.m_46597_(pos(words), Blocks.BY_NAME.get(words[4]).m_49966_());
                    case "give" -> inventory.f_35974_.set(Integer.parseInt(words[1]), stack(words));
                    case "select" -> inventory.f_35977_ = Integer.parseInt(words[1]);
                    case "food" -> player.m_36324_().m_38705_(Integer.parseInt(words[1]));
                    case "creative" -> player.m_150110_().f_35937_ = words[1].equals("on");
                    case "sneak" -> mc.f_91066_.f_92090_.m_7249_(words[1].equals("on"));
                    case "look" -> mc.f_91077_ = switch (words[1]) {
                        case "mob" -> new EntityHitResult(mob);
                        case "none" -> new HitResult();
                        default -> new BlockHitResult(pos(words), Direction.valueOf(words[4].toUpperCase()));
                    };
                    case "press" -> {
                        if (mc.f_91080_ == null) {
                            KeyMapping.m_90835_(words[1].toUpperCase().charAt(0));
                            // A press also runs one client tick here, while in the game key input
                            // does not advance ticks.
                            mc.m_91398_();
                        }
                    }
                    case "tick" -> {
                        for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                            mc.m_91398_();
                        }
                    }
                    case "screen" -> {
                        if (mc.f_91080_ == null) {
                            System.out.println("no screen");
                            continue;
                        }
                        List<Button> buttons = mc.f_91080_.m_6702_();
                        System.out.println(mc.f_91080_.m_96636_().m_6111_());
                        for (int i = 0; i < buttons.size(); i++) {
                            System.out.println(i + ": " + buttons.get(i).m_6035_().m_6111_());
                        }
                    }
                    case "click" -> mc.f_91080_.m_6702_().get(Integer.parseInt(words[1])).m_5691_();
                    case "esc" -> mc.f_91080_.m_7379_();
                    case "show" -> {
                        System.out.println("food " + player.m_36324_().m_38702_() + ", slot " + inventory.f_35977_ + ", mob health " + mob.m_21223_());
                        for (int i = 0; i < inventory.f_35974_.size(); i++) {
                            ItemStack stack = inventory.f_35974_.get(i);
                            if (!stack.m_41619_()) {
                                System.out.println("slot " + i + ": " + stack.m_41613_() + " " + stack.m_41720_() + ", damage " + stack.m_41773_() + " of " + stack.m_41776_() + " " + stack.m_41785_().m_7916_());
                            }
                        }
                    }
                    default -> System.out.println("unknown command: " + line);
                }
            } catch (RuntimeException e) {
                System.out.println("cannot do '" + line + "': " + e);
            }
        }
    }

    private static BlockPos pos(String[] words) {
        return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }

    private static ItemStack stack(String[] words) {
        ItemStack stack = new ItemStack(Items.BY_NAME.get(words[2]), 1);
        for (int i = 3; i < words.length; i++) {
            String[] option = words[i].split("=");
            int value = Integer.parseInt(option[1]);
            switch (option[0]) {
                case "damage" -> stack.m_41721_(value);
                case "count" -> stack.m_41764_(value);
                default -> {
                    CompoundTag enchantment = new CompoundTag();
                    enchantment.m_128365_("id", StringTag.m_129297_("minecraft:" + option[0]));
                    enchantment.m_128365_("lvl", ShortTag.m_129258_((short) value));
                    stack.m_41785_().add(enchantment);
                }
            }
        }
        return stack;
    }
}
