/*
 * Listens on the client for tooltip colour events and, when the stack's m_41720_() value
 * implements IItemBorder, replaces the border's start and end colours with those of the ItemBorder
 * it builds; all other items keep their default border.
 */
package net.calmeRia.dragonworldlib.client.utils.item.tooltipBorder;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.calmeRia.dragonworldlib.interfaces.IItemBorder;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(Dist.CLIENT)
public class RenderItemBorder {
  @SubscribeEvent
  public static void render(RenderTooltipEvent.Color event) {
    if (event.getItemStack().m_41720_() instanceof IItemBorder item) {
      // Called afresh on every tooltip colour event, so the border follows whatever the item
      // returns at that moment.
      ItemBorder border = item.constructTooltipData();

      // getRGB packs the colour as an ARGB int with alpha in the top byte, the form these setters
      // take.
      event.setBorderStart(border.borderStart().getRGB());
      event.setBorderEnd(border.borderEnd().getRGB());
    }
  }
}
