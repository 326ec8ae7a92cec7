/*
 * Draws every queued notification when the hotbar overlay is rendered, at highest priority: each
 * message keeps the slot it got on its first draw, its icon is drawn at reduced scale with text
 * beside it, and slot, offset and alpha set position and transparency.
 */
package net.calmeRia.dragonworldlib.client.message;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(Dist.CLIENT)
public class RenderMessage {
  @SubscribeEvent(priority = EventPriority.HIGHEST)
  public static void render(RenderGuiOverlayEvent event) {
    if (event.getOverlay().id().equals(new ResourceLocation("hotbar"))) {
      List<Message> list = MessageManager.getMessageEntry();

      if (list.isEmpty()) return;

      if (Minecraft.m_91087_().f_91074_ == null) return;

      int amount = 0;

      for (Message mes : list) {
        // Slots follow snapshot order and are never reassigned, so a message keeps its row after
        // earlier ones are removed.
        if (mes.posList == -1) mes.posList = amount;

        RenderSystem.m_69465_();
        RenderSystem.m_69458_(false);
        RenderSystem.m_69478_();
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(mes.alpha, mes.alpha, mes.alpha, mes.alpha);
        RenderSystem.m_157456_(0, mes.getIcon());

        float x = 10F;
        // Each slot is 38 units further up; slot 2 starts at y -76.
        float y = -38 * mes.posList;

        mes.setPosY((int) y);

        event.getPoseStack().m_85836_();

        event.getPoseStack().m_85841_(0.6f, 0.6f, 0.6f);
        GuiComponent.m_93133_(event.getPoseStack(), (int) x, (int) (y + (mes.offset * 1.7)), 0, 0, 32, 32, 32, 32);
        // The scales compound: the icon draws at 0.6 and the text at 0.6 × 1.7, about 1.02.
        event.getPoseStack().m_85841_(1.7f, 1.7f, 1.7f);
        // Alpha times 255 goes into the top byte of the text color, so the text fades as alpha
        // falls.
        Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), mes.getMessage().getString(), x + 25f, y + 5F + (int) (mes.posList * 15.5) + mes.offset, 0xFFFFFFF | Mth.m_14167_(mes.alpha * 255.0F) << 24);

        event.getPoseStack().m_85849_();

        RenderSystem.m_69458_(true);
        RenderSystem.m_69482_();
        RenderSystem.m_69461_();
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);

        amount++;
      }
    }
  }
}
