// Stand-in for Minecraft's RenderType.
package net.minecraft.client.renderer;

public class RenderType {
    /**
     * Holds no render state, unlike Minecraft's.
     */
    private static final RenderType LIGHTNING = new RenderType();

    public static RenderType m_110502_() {
        return LIGHTNING;
    }
}
