// Stand-in of Minecraft's ListTag (not the game).
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.stream.Collectors;

public class ListTag extends ArrayList<Tag> implements Tag {
    public String m_7916_() {
        return stream().map(Tag::m_7916_).collect(Collectors.joining(",", "[", "]"));
    }
}
