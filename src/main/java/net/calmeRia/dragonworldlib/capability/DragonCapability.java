/*
 * Player capability whose data is the state of TimeManager and UUIDManager: saving writes both
 * into one new tag, and loading reads both back, each under its own tag names.
 */
package net.calmeRia.dragonworldlib.capability;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.util.INBTSerializable;
import net.calmeRia.dragonworldlib.capability.manager.TimeManager;
import net.calmeRia.dragonworldlib.capability.manager.UUIDManager;

public class DragonCapability implements INBTSerializable<CompoundTag> {
  @Override
  public CompoundTag serializeNBT() {
    CompoundTag tag = new CompoundTag();

    TimeManager.serializeNBT(tag);
    UUIDManager.serializeNBT(tag);

    return tag;
  }

  @Override
  public void deserializeNBT(CompoundTag tag) {
    TimeManager.deserializeNBT(tag);
    UUIDManager.deserializeNBT(tag);
  }
}
