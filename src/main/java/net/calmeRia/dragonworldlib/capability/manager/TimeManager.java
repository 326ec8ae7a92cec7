/*
 * Keeps named countdowns in one static map shared by every caller: each server tick end lowers
 * every positive count by one, getters convert the count to larger units, and isStop reports a
 * finished count; save and load use two parallel string lists.
 */
package net.calmeRia.dragonworldlib.capability.manager;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;

@Mod.EventBusSubscriber
public class TimeManager {
  // remaining time per key, in server ticks (20 per second)
  private static Map<String, Integer> timeMap = new HashMap<String, Integer>();

  public static void serializeNBT(@NotNull CompoundTag nbt) {
    ListTag keyList = new ListTag();
    ListTag valueList = new ListTag();

    // An unchanged HashMap iterates keySet and values in the same order, so index i in both lists
    // is one entry.
    timeMap.keySet().forEach(name -> keyList.add(StringTag.m_129297_(name)));
    timeMap.values().forEach(value -> valueList.add(StringTag.m_129297_(String.valueOf(value))));

    nbt.m_128365_("key_list_waite_time", keyList);
    nbt.m_128365_("value_list_waite_time", valueList);
  }

  public static void deserializeNBT(@NotNull CompoundTag nbt) {
    ListTag keyList = nbt.m_128437_("key_list_waite_time", StringTag.m_129297_("").m_7060_());
    ListTag valueList = nbt.m_128437_("value_list_waite_time", StringTag.m_129297_("").m_7060_());

    for (int i = 0; i < keyList.size(); i++) {
      String value = valueList.m_128778_(i);
      // Loaded entries add to or overwrite the map, keys absent from the tag stay, and an empty
      // value loads as 0.
      timeMap.put(keyList.m_128778_(i), value.isEmpty() ? 0 : Integer.parseInt(value));
    }
  }

  /**
   * Each getter divides the whole count, not a remainder: 90000 ticks gives 1 hour, 75 minutes and
   * 4500 seconds; an absent key throws NullPointerException.
   */
  public static int getDays(String key) {
    return timeMap.get(key) / 1728000;
  }

  public static int getHours(String key) {
    return timeMap.get(key) / 72000;
  }

  public static int getMinutes(String key) {
    return timeMap.get(key) / 1200;
  }

  public static int getSeconds(String key) {
    return timeMap.get(key) / 20;
  }

  public static boolean isStop(String key, boolean remove) {
    if (timeMap.get(key) > 0) return false;

    if (remove) timeMap.remove(key);
    return true;
  }

  public static boolean isStop(String key) {
    return TimeManager.isStop(key, false);
  }

  public static Map<String, Integer> getTimeMap() {
    // Returns the live map, so changes through it alter the countdowns.
    return timeMap;
  }

  @SubscribeEvent
  public static void timeUpdate(TickEvent.ServerTickEvent event) {
    if (event.phase != TickEvent.Phase.END) return;

    // Counts at zero or below are left unchanged, so a count never goes further negative.
    timeMap.replaceAll((key, amount) -> amount > 0 ? amount - 1 : amount);
  }
}
