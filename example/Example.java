/*
 * Runs the mod once on the client outside any test. It loads the mod, gives the shared client a
 * client level and a player, and seeds one timer and one UUID. It then runs server ticks, queues a
 * HUD message, runs a client tick and renders the hotbar overlay. Last, it prints the player's
 * capability NBT and the textures and text the HUD recorded as drawn.
 */
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;
import net.calmeRia.dragonworldlib.DragonWorldLib;
import net.calmeRia.dragonworldlib.capability.CapabilityProvider;
import net.calmeRia.dragonworldlib.capability.manager.TimeManager;
import net.calmeRia.dragonworldlib.capability.manager.UUIDManager;
import net.calmeRia.dragonworldlib.client.message.MessageManager;

public class Example {
    public static void main(String[] args) throws Exception {
        ModLoader.load(DragonWorldLib.class, Dist.CLIENT);

        Minecraft minecraft = Minecraft.m_91087_();
        // The level must be a ClientLevel before addMessage is called, because ClientTest shows a
        // message is dropped when there is no level or only a server level.
        minecraft.f_91073_ = new ClientLevel();
        minecraft.f_91074_ = new Player(minecraft.f_91073_);

        TimeManager.getTimeMap().put("dragon_cooldown", 1200);
        UUIDManager.getOrCreate("dragon_companion");
        // Each tick posts both phases, and CapabilityTest shows such a pair lowers a timer by one,
        // so the 1200 cooldown reads 1100 after these 100 ticks.
        for (int i = 0; i < 100; i++) for (TickEvent.Phase phase : TickEvent.Phase.values()) MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(phase));

        MessageManager.addMessage(new ResourceLocation(DragonWorldLib.MODID, "textures/gui/dragon.png"), Component.m_237113_("A dragon egg hatched"));
        for (TickEvent.Phase phase : TickEvent.Phase.values()) MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
        MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent(new PoseStack(), new NamedGuiOverlay(new ResourceLocation("hotbar"))));

        System.out.println("capability NBT: " + CapabilityProvider.get(minecraft.f_91074_).serializeNBT());
        System.out.println("HUD icons: " + GuiComponent.drawn);
        System.out.println("HUD text: " + minecraft.f_91062_.drawn);
    }
}
