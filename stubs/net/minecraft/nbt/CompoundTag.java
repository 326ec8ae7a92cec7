// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public byte m_7060_() {
        return 10;
    }

    public Tag m_128365_(String key, Tag tag) {
        return tags.put(key, tag);
    }

    public ListTag m_128437_(String key, int type) {
        return tags.get(key) instanceof ListTag list && list.stream().allMatch(tag -> tag.m_7060_() == type) ? list : new ListTag();
    }

    public String toString() {
        // Map format with '=', unlike the real SNBT text using ':'.
        return tags.toString();
    }
}
