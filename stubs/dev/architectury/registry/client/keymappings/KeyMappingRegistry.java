// Stand-in of Architectury's KeyMappingRegistry (not the API): adds a key to the game's keys.
package dev.architectury.registry.client.keymappings;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

public final class KeyMappingRegistry {
    public static void register(KeyMapping mapping) {
        Minecraft.m_91087_().f_91066_.f_92059_.add(mapping);
    }
}
