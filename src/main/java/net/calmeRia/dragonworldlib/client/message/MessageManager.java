/*
 * Client-side notification queue: messages are appended, advanced at each client tick end, and
 * read by others as a snapshot.
 */
package net.calmeRia.dragonworldlib.client.message;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@OnlyIn(value = Dist.CLIENT)
@Mod.EventBusSubscriber(Dist.CLIENT)
public class MessageManager {
  private static final List<Message> messageEntry = new ArrayList<Message>();

  @SubscribeEvent
  public static void clientTick(TickEvent.ClientTickEvent event) {
    if (event.phase != TickEvent.Phase.END) return;

    // Iterates a copy because tickUpdate may remove the message from messageEntry, which would
    // break iteration of the live list.
    List.copyOf(messageEntry).forEach(mes -> mes.tickUpdate(messageEntry));
  }

  public static void addMessage(ResourceLocation iconTex, MutableComponent message) {
    // Messages are dropped unless f_91073_ is non-null and its f_46443_ flag is true.
    if (Minecraft.m_91087_().f_91073_ == null || !Minecraft.m_91087_().f_91073_.f_46443_) return;

    messageEntry.add(new Message(iconTex, message));
  }

  public static List<Message> getMessageEntry() {
    // The copy is unmodifiable but holds the same Message objects, so fields set through it change
    // the queued messages.
    return List.copyOf(messageEntry);
  }
}
