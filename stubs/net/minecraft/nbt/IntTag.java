// Stand-in of Minecraft's IntTag (not the game).
package net.minecraft.nbt;

public record IntTag(int m_7047_) implements Tag {
    public String m_7916_() {
        return String.valueOf(m_7047_);
    }
}
