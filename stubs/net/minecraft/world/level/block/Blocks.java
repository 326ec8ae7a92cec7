// Stand-in for Minecraft's Blocks: air and the two blocks the mod names.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Material;

public class Blocks {
    public static final Block f_50016_ = new Block(Properties.m_60939_(Material.f_76296_));
    public static final Block f_50195_ = new Block(Properties.m_60939_(Material.f_76282_));
    public static final Block f_50491_ = new Block(Properties.m_60939_(Material.f_76282_));
}
