// Stand-in of Architectury's ClientTickEvent (not the API): the game calls CLIENT_POST's listeners
// after each client tick.
package dev.architectury.event.events.client;

import dev.architectury.event.Event;
import net.minecraft.client.Minecraft;

public interface ClientTickEvent {
    Event<Client> CLIENT_POST = new Event<>();

    @FunctionalInterface
    interface Client {
        void tick(Minecraft instance);
    }
}
