/*
 * Declares a callback that takes a PoseStack and mouse x and y coordinates.
 */
package net.calmeRia.dragonworldlib.interfaces;

import com.mojang.blaze3d.vertex.PoseStack;

public interface IHoveredWidget {

    void onHovered(PoseStack stack, int mouseX, int mouseY);
}
