// Stand-in for Minecraft's Fluids: empty and water.
package net.minecraft.world.level.material;

public class Fluids {
    public static final Fluid f_76191_ = new Fluid(0), f_76193_ = new Fluid(5);
}
