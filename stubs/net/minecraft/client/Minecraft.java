// Stand-in of Minecraft's client (not the game): one player, one level and one mob's worth of
// game, with its game directory. A new one starts with no tick listeners and no registered keys.
package net.minecraft.client;

import dev.architectury.event.events.client.ClientTickEvent;
import java.io.File;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.HitResult;

public class Minecraft {
    private static Minecraft instance;
    public final File f_91069_;
    public final Options f_91066_ = new Options();
    public final LocalPlayer f_91074_ = new LocalPlayer();
    public final ClientLevel f_91073_ = new ClientLevel();
    public final MultiPlayerGameMode f_91072_ = new MultiPlayerGameMode(this);
    public HitResult f_91077_ = new HitResult();
    public Screen f_91080_;

    public Minecraft(File gameDirectory) {
        f_91069_ = gameDirectory;
        instance = this;
        ClientTickEvent.CLIENT_POST.clearListeners();
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) {
            // Fixed size here; Minecraft uses the scaled window size.
            screen.m_6575_(this, 854, 480);
        }
    }

    /** One client tick: the tick listeners, then the player's part: attack strength and eating. */
    public void m_91398_() {
        for (ClientTickEvent.Client listener : ClientTickEvent.CLIENT_POST) {
            listener.tick(this);
        }
        f_91074_.m_8119_();
        ItemStack held = f_91074_.m_21205_();
        FoodData food = f_91074_.m_36324_();
        if (f_91066_.f_92095_.m_90857_() && held.m_41614_() && food.m_38702_() < 20) {
            // Eats at once here; Minecraft's eating takes ticks of holding use.
            food.m_38705_(Math.min(20, food.m_38702_() + held.m_41720_().m_41473_().m_38744_()));
            System.out.println("ate " + held.m_41720_() + ": food " + food.m_38702_());
            held.m_41774_(1);
        }
    }
}
