// Stand-in for Minecraft's Font: records the text it draws.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

public class Font {
    public record Drawn(String text, float x, float y, int color) {}

    public final List<Drawn> drawn = new ArrayList<>();

    public int m_92883_(PoseStack poseStack, String text, float x, float y, int color) {
        drawn.add(new Drawn(text, x, y, color));
        // Returns 0; the real draw returns where the text ends.
        return 0;
    }
}
