// Stand-in for Minecraft's (flowing) Fluid.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public class Fluid {
    private final int tickDelay;

    public Fluid(int tickDelay) {
        this.tickDelay = tickDelay;
    }

    public int m_6718_(LevelReader level) {
        // Fixed per instance; real lava's delay depends on the level.
        return tickDelay;
    }

    public FluidState m_76068_(boolean falling) {
        return new FluidState(this, true);
    }
}
