// Stand-in for Minecraft's Material: air (replaceable) and a solid one.
package net.minecraft.world.level.material;

public record Material(boolean m_76336_) {
    public static final Material f_76296_ = new Material(true), f_76282_ = new Material(false);
}
