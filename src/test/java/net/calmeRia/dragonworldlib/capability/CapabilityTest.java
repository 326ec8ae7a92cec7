/*
 * Tests the player capability through the Forge event bus: which entities receive it, how it saves
 * and loads the TimeManager timers and UUIDManager UUIDs as NBT, how cloning treats it, and how
 * timers count down on server ticks. The two managers are static maps shared across tests, so each
 * test uses its own keys.
 */
package net.calmeRia.dragonworldlib.capability;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.calmeRia.dragonworldlib.TestMod;
import net.calmeRia.dragonworldlib.capability.manager.TimeManager;
import net.calmeRia.dragonworldlib.capability.manager.UUIDManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CapabilityTest {
    private final ServerLevel level = new ServerLevel();

    /**
     * Loading must happen before any test, and TestMod's static initializer runs it only once per
     * test run.
     */
    @BeforeAll
    static void load() {
        TestMod.load();
    }

    private static ListTag list(String... values) {
        ListTag list = new ListTag();
        for (String value : values) list.add(StringTag.m_129297_(value));
        return list;
    }

    /**
     * One tick posts START then END, and the countdown test shows each such pair lowers a timer by
     * exactly one.
     */
    private static void serverTick(int times) {
        for (int i = 0; i < times; i++) for (TickEvent.Phase phase : TickEvent.Phase.values()) MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(phase));
    }

    private static boolean present(Entity entity) {
        return entity.getCapability(CapabilityRegistry.CAPABILITY).isPresent();
    }

    @Test
    void attachesToPlayersOnly() {
        Player player = new Player(level);
        assertNotNull(CapabilityProvider.get(player));
        assertFalse(present(new LivingEntity(level)));

        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(player);
        MinecraftForge.EVENT_BUS.post(event);
        // Posting the event by hand shows the handler adds exactly one capability, under
        // dragonworldlib:capability.
        assertEquals(Set.of(new ResourceLocation("dragonworldlib:capability")), event.getCapabilities().keySet());
    }

    @Test
    void savesAndLoadsTimersAndUUIDs() {
        TimeManager.getTimeMap().put("save_timer", 90);
        UUID uuid = UUIDManager.getOrCreate("save_uuid");
        CompoundTag tag = CapabilityProvider.get(new Player(level)).serializeNBT();
        // Keys and values are saved as parallel lists of string tags (tag type 8), so the timer 90
        // is stored as the string "90".
        assertTrue(tag.m_128437_("key_list_waite_time", 8).contains(StringTag.m_129297_("save_timer")) && tag.m_128437_("value_list_waite_time", 8).contains(StringTag.m_129297_("90")));
        assertTrue(tag.m_128437_("key_list_uuid", 8).contains(StringTag.m_129297_("save_uuid")) && tag.m_128437_("value_list_uuid", 8).contains(StringTag.m_129297_(uuid.toString())));

        // Clearing both maps first proves the values come back from the tag alone, and loading
        // into a provider attached to no entity still fills the static managers.
        TimeManager.getTimeMap().clear();
        UUIDManager.getUUIDMap().clear();
        new CapabilityProvider().deserializeNBT(tag);
        assertEquals(90, TimeManager.getTimeMap().get("save_timer"));
        assertEquals(uuid, UUIDManager.getOrCreate("save_uuid"));
    }

    @Test
    void loadingFillsMissingTimesWithZeroAndSkipsUUIDsWithoutValues() {
        // The value lists are shorter than the key lists: short_a pairs with "7", short_b has no
        // value at index 1 and loads as 0, and short_uuid has no value and is not stored.
        CompoundTag tag = new CompoundTag();
        tag.m_128365_("key_list_waite_time", list("short_a", "short_b"));
        tag.m_128365_("value_list_waite_time", list("7"));
        tag.m_128365_("key_list_uuid", list("short_uuid"));
        tag.m_128365_("value_list_uuid", list());
        new DragonCapability().deserializeNBT(tag);
        assertEquals(7, TimeManager.getTimeMap().get("short_a"));
        assertEquals(0, TimeManager.getTimeMap().get("short_b"));
        assertFalse(UUIDManager.getUUIDMap().containsKey("short_uuid"));
    }

    @Test
    void onlyACloneAfterDeathRevivesTheOriginalsCapsToCopyThem() {
        Player original = new Player(level), clone = new Player(level);
        TimeManager.getTimeMap().put("clone_timer", 40);
        // With wasDeath false, the original's invalidated caps stay absent. After reviveCaps they
        // are present. With wasDeath true, the handler leaves them invalid again, and the timer of
        // 40 is still there.
        original.invalidateCaps();
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(clone, original, false));
        assertFalse(present(original));

        original.reviveCaps();
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(clone, original, false));
        assertTrue(present(original));

        original.invalidateCaps();
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(clone, original, true));
        assertFalse(present(original));
        assertEquals(40, TimeManager.getTimeMap().get("clone_timer"));
    }

    @Test
    void timersCountDownEachServerTickAndStopAtZero() {
        Map<String, Integer> times = TimeManager.getTimeMap();
        times.put("tick_long", 1728001);
        times.put("tick_short", 2);
        serverTick(1);
        // Trace: 1728001 minus one tick is 1728000, which reads as 86400 seconds, 1440 minutes, 24
        // hours and 1 day, so a second is 20 ticks and each unit is a whole count of the total.
        assertArrayEquals(new int[] {1, 24, 1440, 86400}, new int[] {TimeManager.getDays("tick_long"), TimeManager.getHours("tick_long"), TimeManager.getMinutes("tick_long"), TimeManager.getSeconds("tick_long")});
        assertFalse(TimeManager.isStop("tick_short"));

        serverTick(2);
        // After two more ticks tick_long is 1727998, just under a full day, so days round down to
        // 0; tick_short went 2, 1, 0 and then held at 0.
        assertEquals(0, TimeManager.getDays("tick_long"));
        assertEquals(0, times.get("tick_short"));
        assertTrue(TimeManager.isStop("tick_short"));
        assertTrue(times.containsKey("tick_short"));
        // Passing true to isStop also removes a stopped timer from the map.
        assertTrue(TimeManager.isStop("tick_short", true));
        assertFalse(times.containsKey("tick_short"));
    }

    @Test
    void uuidsStayTheSamePerKey() {
        UUID first = UUIDManager.getOrCreate("uuid_a");
        assertEquals(first, UUIDManager.getOrCreate("uuid_a"));
        assertNotEquals(first, UUIDManager.getOrCreate("uuid_b"));
    }
}
