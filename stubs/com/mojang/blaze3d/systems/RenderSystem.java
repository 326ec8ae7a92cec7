// Stand-in for Blaze3D's RenderSystem: every call does nothing but remember the shader texture.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    public static ResourceLocation shaderTexture;

    public static void m_69465_() {}

    public static void m_69482_() {}

    public static void m_69458_(boolean mask) {}

    public static void m_69478_() {}

    public static void m_69461_() {}

    public static void m_157427_(Supplier<ShaderInstance> shader) {}

    public static void m_157429_(float red, float green, float blue, float alpha) {}

    /**
     * Ignores the unit: one field holds the texture, unlike real RenderSystem's per-unit slots.
     */
    public static void m_157456_(int unit, ResourceLocation texture) {
        shaderTexture = texture;
    }
}
