// Stand-in of Minecraft's CompoundTag (not the game): tags by name.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class CompoundTag implements Tag {
    /**
     * Keeps insertion order, unlike the game's CompoundTag, which is backed by a HashMap.
     */
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public Tag m_128423_(String key) {
        return tags.get(key);
    }

    public void m_128365_(String key, Tag tag) {
        tags.put(key, tag);
    }

    public String m_7916_() {
        return tags.entrySet().stream().map(tag -> tag.getKey() + ":" + tag.getValue().m_7916_()).collect(Collectors.joining(",", "{", "}"));
    }
}
