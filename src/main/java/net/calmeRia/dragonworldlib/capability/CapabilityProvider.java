/*
 * Attaches one DragonCapability to its holder: the capability is created lazily on first request
 * and handed out only for CapabilityRegistry.CAPABILITY, while save and load pass straight through
 * to it.
 */
package net.calmeRia.dragonworldlib.capability;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CapabilityProvider implements ICapabilitySerializable<CompoundTag> {
  /**
   * One instance per provider, so every lookup on the same holder sees the same DragonCapability.
   */
  private final LazyOptional<DragonCapability> optionalData = LazyOptional.of(DragonCapability::new);

  @NotNull
  @Override
  public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
    if (cap == CapabilityRegistry.CAPABILITY) return optionalData.cast();
    return LazyOptional.empty();
  }

  @Override
  public CompoundTag serializeNBT() {
      return optionalData.orElseThrow(NullPointerException::new).serializeNBT();
  }

  @Override
  public void deserializeNBT(CompoundTag nbt) {
    optionalData.orElseThrow(NullPointerException::new).deserializeNBT(nbt);
  }

  @NotNull
  public static DragonCapability get(Player player) {
    // Throws NullPointerException when the player has no such capability, for example after its
    // capabilities were invalidated.
    return player.getCapability(CapabilityRegistry.CAPABILITY).orElseThrow(NullPointerException::new);
  }
}
