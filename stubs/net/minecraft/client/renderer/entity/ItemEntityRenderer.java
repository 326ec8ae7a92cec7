// Stand-in for Minecraft's ItemEntityRenderer, the mixin's target.
package net.minecraft.client.renderer.entity;

public class ItemEntityRenderer {}
