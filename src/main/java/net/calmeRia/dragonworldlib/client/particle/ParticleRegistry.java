/*
 * Holds a deferred register of particle types under the mod id; register() attaches it to the mod
 * event bus, so any entries added to it are created when Forge fires its registry event.
 */
package net.calmeRia.dragonworldlib.client.particle;

import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.calmeRia.dragonworldlib.DragonWorldLib;

public class ParticleRegistry {
  public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, DragonWorldLib.MODID);

  public static void register() {
    PARTICLE_TYPES.register(FMLJavaModLoadingContext.get().getModEventBus());
  }
}
