// Stand-in for Minecraft's GuiComponent: records the texture of each blit.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class GuiComponent {
    public static final List<ResourceLocation> drawn = new ArrayList<>();

    public static void m_93133_(PoseStack poseStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        // Records the bound shader texture instead of drawing, unlike Minecraft.
        drawn.add(RenderSystem.shaderTexture);
    }
}
