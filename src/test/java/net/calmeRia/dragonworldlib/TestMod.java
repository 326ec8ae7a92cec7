package net.calmeRia.dragonworldlib;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

// Loads the mod for the client once for all tests, as the game does.
public final class TestMod {
    static {
        try {
            ModLoader.load(DragonWorldLib.class, Dist.CLIENT);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Does nothing itself. Calling it forces the static block to run, at most once per class
     * loader.
     */
    public static void load() {}
}
