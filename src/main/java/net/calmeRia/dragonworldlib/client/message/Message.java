/*
 * One HUD notification with an icon and text; each tick advances its slide offset, then counts
 * lifetime, fades it and removes it from the list it is ticked with.
 */
package net.calmeRia.dragonworldlib.client.message;

import java.util.List;

import lombok.Getter;

import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class Message {
  @Getter
  private final ResourceLocation icon;
  @Getter
  private final MutableComponent message;
  public static final int maxLifeTime = 200;
  public float alpha = 1.0f;
  private int lifeTime;
  public int offset;
  /**
   * -1 means no slot yet; the renderer assigns one on first draw.
   */
  public int posList = -1;
  private int y;

  public Message(ResourceLocation icon, MutableComponent message) {
    this.icon = icon;
    this.message = message;
  }

  public void tickUpdate(List<Message> list) {
    this.offset++;

    // life time only starts counting once the message has slid into place
    if ((-38 * posList) + offset >= -38) {
      // With posList 2, counting starts at offset 38; from lifeTime 180 alpha drops 0.05 per tick,
      // and removal follows once lifeTime passes 200.
      this.lifeTime++;

      if (lifeTime >= maxLifeTime - 20) {
        this.alpha -= 0.05F;
      }

      if (lifeTime > maxLifeTime) {
        list.remove(this);
      }
    }
  }

  public void setPosY(int y) {
    this.y = y;
  }
}
