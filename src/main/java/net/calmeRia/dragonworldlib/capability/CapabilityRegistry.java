/*
 * Ties the capability to the player lifecycle: every Player entity gets a CapabilityProvider under
 * the dragonworldlib:capability key, and on respawn after death the old body's data is copied onto
 * the new one.
 */
package net.calmeRia.dragonworldlib.capability;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.calmeRia.dragonworldlib.DragonWorldLib;

@Mod.EventBusSubscriber
public class CapabilityRegistry {
  public static final Capability<DragonCapability> CAPABILITY = CapabilityManager.get(new CapabilityToken<DragonCapability>() {});

  @SubscribeEvent
  public static void attach(AttachCapabilitiesEvent<Entity> event) {
    if (event.getObject() instanceof Player) {
      event.addCapability(new ResourceLocation(DragonWorldLib.MODID, "capability"), new CapabilityProvider());
    }
  }

  @SubscribeEvent
  public static void onPlayerClone(PlayerEvent.Clone event) {
    // Clones that are not deaths return without copying.
    if (!event.isWasDeath()) return;

    // The dead player's capabilities are already invalidated, so they must be revived before
    // CapabilityProvider.get can read them, or it throws.
    event.getOriginal().reviveCaps();

    DragonCapability originalData = CapabilityProvider.get(event.getOriginal());
    DragonCapability cloneData = CapabilityProvider.get(event.getEntity());

    // Copies through a serialize and deserialize round trip rather than sharing the object.
    cloneData.deserializeNBT(originalData.serializeNBT());

    event.getOriginal().invalidateCaps();
  }
}
