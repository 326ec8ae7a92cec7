/*
 * Keeps a static map from names to UUIDs shared by every caller, giving each name a random UUID on
 * first request and the same one afterwards, and saving the map as two parallel string lists
 * loaded back pairwise.
 */
package net.calmeRia.dragonworldlib.capability.manager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;

import org.jetbrains.annotations.NotNull;

public class UUIDManager {
  private static Map<String, UUID> UUIDMap = new HashMap<String, UUID>();

  public static void serializeNBT(@NotNull CompoundTag nbt) {
    ListTag keyList = new ListTag();
    ListTag valueList = new ListTag();

    // Key and value are added in the same step, so both lists keep equal length and order.
    UUIDMap.keySet().forEach(name -> {
      keyList.add(StringTag.m_129297_(name));
      valueList.add(StringTag.m_129297_(UUIDMap.get(name).toString()));
    });

    nbt.m_128365_("key_list_uuid", keyList);
    nbt.m_128365_("value_list_uuid", valueList);
  }

  public static void deserializeNBT(@NotNull CompoundTag nbt) {
    ListTag keyList = nbt.m_128437_("key_list_uuid", StringTag.m_129297_("").m_7060_());
    ListTag valueList = nbt.m_128437_("value_list_uuid", StringTag.m_129297_("").m_7060_());

    // If either list is empty the map is left untouched; otherwise entries are added or
    // overwritten, and a malformed UUID string throws IllegalArgumentException.
    if (keyList.isEmpty() || valueList.isEmpty()) return;

    for (int i = 0; i < keyList.size(); i++) {
      UUIDMap.put(keyList.m_128778_(i), UUID.fromString(valueList.m_128778_(i)));
    }
  }

  public static UUID getOrCreate(String key) {
    if (UUIDMap.containsKey(key)) return UUIDMap.get(key);
    else {
      UUID uuid = UUID.randomUUID();

      UUIDMap.put(key, uuid);

      return uuid;
    }
  }

  public static Map<String, UUID> getUUIDMap() {
    return UUIDMap;
  }
}
