// Stand-in of Minecraft's ShortTag (not the game).
package net.minecraft.nbt;

public record ShortTag(short value) implements Tag {
    public static ShortTag m_129258_(short value) {
        return new ShortTag(value);
    }

    public int m_7047_() {
        return value;
    }

    public String m_7916_() {
        return value + "s";
    }
}
