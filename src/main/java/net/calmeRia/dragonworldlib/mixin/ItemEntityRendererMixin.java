/*
 * Adds a beam effect to ItemEntityRenderer.render. The injected method computes a cyclic age from
 * the entity, then draws a growing number of randomly rotated beams. Each beam is a three-faced
 * spike built by vertex01 through vertex4 from the GlowItemData colours. vertex01 writes the
 * shared origin corner with a fading alpha, and the other three write tip corners with alpha 0.
 * The pose changes stay enclosed between m_85836_ and m_85849_.
 */
package net.calmeRia.dragonworldlib.mixin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Matrix4f;
import com.mojang.math.Vector3f;

import java.awt.Color;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemEntityRenderer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.calmeRia.dragonworldlib.interfaces.IGlowItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemEntityRenderer.class)
public class ItemEntityRendererMixin {

    /**
     * This is sin 60°. With the 0.5 and 1 offsets in vertex2 to vertex4, it puts the three tip
     * corners 120 degrees apart at distance width from the beam axis, since (√3/2)²+0.5²=1.
     */
    private static final float HALF_SQRT_3 = (float) (Math.sqrt(3.0F) / 2.0F);

    // Draws light beams around dropped items whose item implements IGlowItem
    @Inject(
            method = "render(Lnet/minecraft/world/entity/item/ItemEntity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/mojang/blaze3d/vertex/PoseStack;popPose()V",
                    ordinal = 1
            ),
            remap = false
    )
    private void render(ItemEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight, CallbackInfo ci) {
        // Per the At target, this runs just before the second popPose call inside render. Only
        // entities whose m_32055_().m_41720_() result implements IGlowItem draw anything.
        if (pEntity.m_32055_().m_41720_() instanceof IGlowItem glowItem) {
            // age cycles from 0 toward 1 every 200 units of m_32059_() plus the partial tick. For
            // example, 370 with partial 0.5 gives (170+0.5)/200 = 0.8525.
            float age = (pEntity.m_32059_() % 200 + pPartialTicks) / 200.0F;

            // fade stays 0 while age is at most 0.8, then rises linearly over the last fifth. Age
            // 0.85 gives 0.05/0.2 = 0.25.
            float lastAge = age > 0.8F ? (age - 0.8F) / 0.2F : 0.0F;
            float fade = Math.min(lastAge, 1.0F);

            // A new generator is built from the constant 432 on every call. Each beam consumes
            // eight values (six angles, length and width), so adding or reordering rand calls
            // changes every later beam.
            RandomSource rand = RandomSource.m_216335_(432L);
            VertexConsumer vertexConsumer = pBuffer.m_6299_(RenderType.m_110502_());
            pMatrixStack.m_85836_();
            // The GlowItemData translate and scale are applied before any beam rotates, so they
            // affect the whole burst.
            pMatrixStack.m_85837_(glowItem.constructGlowData().translate().f_82479_, glowItem.constructGlowData().translate().f_82480_, glowItem.constructGlowData().translate().f_82481_);
            pMatrixStack.m_85841_(glowItem.constructGlowData().scale(), glowItem.constructGlowData().scale(), glowItem.constructGlowData().scale());

            // The beam count grows with age, since the loop runs while i < (age+age²)/2*60. Age
            // 0.5 gives 22.5, so 23 beams are drawn, and age 0.85 gives 47.175, so 48 are drawn.
            for (int i = 0; i < (age + age * age) / 2.0F * 60.0F; ++i) {
                // Nothing resets the pose inside the loop, so the rotations accumulate and each
                // beam starts from the previous beam's orientation. The last rotation adds age*90
                // degrees, so the whole burst turns as age advances.
                pMatrixStack.m_85845_(Vector3f.f_122223_.m_122240_(rand.m_188501_() * 360.0F));
                pMatrixStack.m_85845_(Vector3f.f_122225_.m_122240_(rand.m_188501_() * 360.0F));
                pMatrixStack.m_85845_(Vector3f.f_122227_.m_122240_(rand.m_188501_() * 360.0F));
                pMatrixStack.m_85845_(Vector3f.f_122223_.m_122240_(rand.m_188501_() * 360.0F));
                pMatrixStack.m_85845_(Vector3f.f_122225_.m_122240_(rand.m_188501_() * 360.0F));
                pMatrixStack.m_85845_(Vector3f.f_122227_.m_122240_(rand.m_188501_() * 360.0F + age * 90.0F));
                // Length ranges from 5 to 25, plus up to 10 more as fade grows. Width ranges from
                // 1 to 3, plus up to 2 more.
                float length = rand.m_188501_() * 20.0F + 5.0F + fade * 10.0F;
                float width = rand.m_188501_() * 2.0F + 1.0F + fade * 2.0F;
                Matrix4f matrix = pMatrixStack.m_85850_().m_85861_();
                // This is the origin alpha. Fade 0.25 gives (int)(255*0.75) = 191, and fade 1
                // gives 0.
                int alpha = (int)(255.0F * (1.0F - fade));

                // Each group of three calls is one face from the origin to two tip corners. The
                // three groups cover corner pairs 2-3, 3-4 and 4-2, closing the spike's sides.
                vertex01(vertexConsumer, matrix, alpha, glowItem.constructGlowData().colorBeam1());
                vertex2(vertexConsumer, matrix, length, width, glowItem.constructGlowData().colorBeam2());
                vertex3(vertexConsumer, matrix, length, width, glowItem.constructGlowData().colorBeam3());

                vertex01(vertexConsumer, matrix, alpha, glowItem.constructGlowData().colorBeam1());
                vertex3(vertexConsumer, matrix, length, width, glowItem.constructGlowData().colorBeam3());
                vertex4(vertexConsumer, matrix, length, width, glowItem.constructGlowData().colorBeam4());

                vertex01(vertexConsumer, matrix, alpha, glowItem.constructGlowData().colorBeam1());
                vertex4(vertexConsumer, matrix, length, width, glowItem.constructGlowData().colorBeam4());
                vertex2(vertexConsumer, matrix, length, width, glowItem.constructGlowData().colorBeam2());
            }
            pMatrixStack.m_85849_();
        }
    }

    /**
     * Writes the origin corner with colorBeam1's RGB and the given alpha. The tip corners use
     * alpha 0, so each face fades toward its tip.
     */
    private static void vertex01(VertexConsumer consumer, Matrix4f matrix, int alpha, Color color) {
        consumer.m_85982_(matrix, 0.0F, 0.0F, 0.0F).m_6122_(color.getRed(), color.getGreen(), color.getBlue(), alpha).m_5752_();
    }

    private static void vertex2(VertexConsumer consumer, Matrix4f matrix, float length, float width, Color color) {
        consumer.m_85982_(matrix, -HALF_SQRT_3 * width, length, -0.5F * width).m_6122_(color.getRed(), color.getGreen(), color.getBlue(), 0).m_5752_();
    }

    private static void vertex3(VertexConsumer consumer, Matrix4f matrix, float length, float width, Color color) {
        consumer.m_85982_(matrix, HALF_SQRT_3 * width, length, -0.5F * width).m_6122_(color.getRed(), color.getGreen(), color.getBlue(), 0).m_5752_();
    }

    private static void vertex4(VertexConsumer consumer, Matrix4f matrix, float length, float width, Color color) {
        // This tip corner sits on the +z side at distance width. vertex2 and vertex3 sit 120
        // degrees to either side, and all three are at height length.
        consumer.m_85982_(matrix, 0.0F, length, width).m_6122_(color.getRed(), color.getGreen(), color.getBlue(), 0).m_5752_();
    }

}
