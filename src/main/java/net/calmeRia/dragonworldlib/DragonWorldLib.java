/*
 * Mod entry point: its constructor registers the particle types first, then subscribes the mod
 * instance to the Forge event bus.
 */
package net.calmeRia.dragonworldlib;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.calmeRia.dragonworldlib.client.particle.ParticleRegistry;

@Mod("dragonworldlib")
public class DragonWorldLib
{
    public static final String MODID = "dragonworldlib";

    public DragonWorldLib(){
        ParticleRegistry.register();

        MinecraftForge.EVENT_BUS.register(this);
    }
}
