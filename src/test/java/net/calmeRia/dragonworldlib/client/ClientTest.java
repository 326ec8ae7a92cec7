/*
 * Tests three client features. HUD messages queued by MessageManager are drawn on the hotbar
 * overlay, then faded and removed over client ticks. ItemEntityRendererMixin draws beams for
 * IGlowItem items, and IItemBorder items supply tooltip border colours. The mixin's injected
 * method is found by reflection and called directly. Results are read from what GuiComponent, the
 * client font and a VertexConsumer recorded.
 */
package net.calmeRia.dragonworldlib.client;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.awt.Color;
import java.lang.reflect.Method;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.calmeRia.dragonworldlib.TestMod;
import net.calmeRia.dragonworldlib.client.message.Message;
import net.calmeRia.dragonworldlib.client.message.MessageManager;
import net.calmeRia.dragonworldlib.client.utils.item.GlowItemData;
import net.calmeRia.dragonworldlib.client.utils.item.tooltipBorder.ItemBorder;
import net.calmeRia.dragonworldlib.interfaces.IGlowItem;
import net.calmeRia.dragonworldlib.interfaces.IItemBorder;
import net.calmeRia.dragonworldlib.mixin.ItemEntityRendererMixin;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

class ClientTest {
    /**
     * BEAM[0] colours the first vertex of every beam triangle, and the other three colour the
     * remaining corners, in the order DragonItem passes them.
     */
    private static final Color[] BEAM = {Color.WHITE, Color.RED, Color.GREEN, Color.BLUE};

    /**
     * One item that implements both interfaces serves both the beam test and the tooltip test.
     */
    static class DragonItem extends Item implements IGlowItem, IItemBorder {
        public GlowItemData constructGlowData() {
            return new GlowItemData(new Vec3(0, 0.5, 0), 0.1F, BEAM[0], BEAM[1], BEAM[2], BEAM[3]);
        }

        public ItemBorder constructTooltipData() {
            return new ItemBorder(Color.ORANGE, Color.MAGENTA);
        }
    }

    @BeforeAll
    static void load() {
        TestMod.load();
    }

    private static void render(String overlay) {
        MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent(new PoseStack(), new NamedGuiOverlay(new ResourceLocation(overlay))));
    }

    private static void tick(int times) {
        for (int i = 0; i < times; i++) for (TickEvent.Phase phase : TickEvent.Phase.values()) MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
    }

    private static void add(String text) {
        // The texture path and the message text are the same string, so drawn icons and drawn text
        // can both be matched to the message that made them.
        MessageManager.addMessage(new ResourceLocation("dragonworldlib", text), Component.m_237113_(text));
    }

    @Test
    void hudMessagesAreQueuedOnTheClientDrawnOverTheHotbarFadedAndRemoved() {
        Minecraft minecraft = Minecraft.m_91087_();
        List<Font.Drawn> text = minecraft.f_91062_.drawn;
        minecraft.f_91073_ = null;
        add("no_level");
        // With no level, or with a server level, addMessage queues nothing; messages are kept only
        // once a client level is set.
        minecraft.f_91073_ = new ServerLevel();
        add("server_level");
        assertTrue(MessageManager.getMessageEntry().isEmpty());

        minecraft.f_91073_ = new ClientLevel();
        minecraft.f_91074_ = new Player(minecraft.f_91073_);
        add("first");
        add("second");
        add("third");
        render("chat");
        // The chat overlay draws nothing; only the hotbar overlay draws the icons and the text, in
        // the order the messages were added.
        assertTrue(text.isEmpty() && GuiComponent.drawn.isEmpty());
        render("hotbar");
        assertEquals(List.of("first", "second", "third"), GuiComponent.drawn.stream().map(ResourceLocation::path).toList());
        assertEquals(List.of("first", "second", "third"), text.stream().map(Font.Drawn::text).toList());
        // Three distinct heights show each message is drawn on its own line.
        assertEquals(3, text.stream().map(Font.Drawn::y).distinct().count());

        List<Message> messages = MessageManager.getMessageEntry();
        // Trace over the ticks: alpha stays 1.0 for 179 ticks and drops at tick 180. By tick 201
        // the first two messages are gone and the third remains, and by tick 238 the queue is
        // empty.
        tick(179);
        assertEquals(1.0F, messages.get(0).alpha);
        tick(1);
        assertTrue(messages.get(0).alpha < 1.0F);
        tick(21);
        assertEquals(List.of(messages.get(2)), MessageManager.getMessageEntry());
        tick(37);
        assertTrue(MessageManager.getMessageEntry().isEmpty());
    }

    private static VertexConsumer renderDropped(Item item, PoseStack poseStack) throws Exception {
        Method handler = Stream.of(ItemEntityRendererMixin.class.getDeclaredMethods()).filter(method -> method.isAnnotationPresent(Inject.class)).findFirst().orElseThrow();
        handler.setAccessible(true);
        VertexConsumer consumer = new VertexConsumer();
        // Every render type maps to the same consumer, so all beam vertices end up in one list.
        MultiBufferSource buffers = type -> consumer;
        ItemEntity entity = new ItemEntity(new ClientLevel(), new ItemStack(item));
        entity.f_31985_ = 300;
        // Called as Mixin would call it, with a CallbackInfo named render that cannot be
        // cancelled.
        handler.invoke(new ItemEntityRendererMixin(), entity, 0F, 0F, poseStack, buffers, 0xF000F0, new CallbackInfo("render", false));
        return consumer;
    }

    @Test
    void glowingItemsDrawBeamsInTheirColoursAndOtherItemsNothing() throws Exception {
        PoseStack poseStack = new PoseStack();
        PoseStack.Pose pose = poseStack.m_85850_();
        List<VertexConsumer.Vertex> vertices = renderDropped(new DragonItem(), poseStack).vertices;
        // Getting the same pose back shows the handler pops every pose it pushes.
        assertSame(pose, poseStack.m_85850_());
        // The vertices come in 23 groups of nine. Each group is three triangles whose first vertex
        // has BEAM[0] and sits at y 0, while the other two vertices do not.
        assertEquals(23 * 9, vertices.size());
        int[] beam = {0, 1, 2, 0, 2, 3, 0, 3, 1};
        for (int i = 0; i < vertices.size(); i++) {
            VertexConsumer.Vertex vertex = vertices.get(i);
            assertEquals(BEAM[beam[i % 9]], new Color(vertex.red(), vertex.green(), vertex.blue()));
            assertEquals(i % 3 == 0, vertex.y() == 0);
        }
        // A plain Item leaves the consumer untouched.
        assertTrue(renderDropped(new Item(), poseStack).vertices.isEmpty());
    }

    @Test
    void tooltipBordersComeFromItemBorderItemsOnly() {
        RenderTooltipEvent.Color bordered = new RenderTooltipEvent.Color(new ItemStack(new DragonItem()), 1, 2);
        RenderTooltipEvent.Color plain = new RenderTooltipEvent.Color(new ItemStack(new Item()), 1, 2);
        MinecraftForge.EVENT_BUS.post(bordered);
        MinecraftForge.EVENT_BUS.post(plain);
        assertArrayEquals(new int[] {Color.ORANGE.getRGB(), Color.MAGENTA.getRGB()}, new int[] {bordered.getBorderStart(), bordered.getBorderEnd()});
        // The event starts with borders 1 and 2; only the IItemBorder item has them replaced by
        // its ORANGE and MAGENTA ARGB values.
        assertArrayEquals(new int[] {1, 2}, new int[] {plain.getBorderStart(), plain.getBorderEnd()});
    }
}
