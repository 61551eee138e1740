// Stand-in of Minecraft's Tag (not the game): a piece of item data.
package net.minecraft.nbt;

public interface Tag {
    /** The tag as text. */
    String m_7916_();
}
