/*
 * Items implementing this supply the GlowItemData that ItemEntityRendererMixin reads to draw
 * beams.
 */
package net.calmeRia.dragonworldlib.interfaces;

import net.calmeRia.dragonworldlib.client.utils.item.GlowItemData;

public interface IGlowItem {

    GlowItemData constructGlowData();

}
