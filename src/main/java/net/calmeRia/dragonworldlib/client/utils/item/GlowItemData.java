/*
 * Immutable value bundling an offset, a scale and four beam colours for an item glow.
 */
package net.calmeRia.dragonworldlib.client.utils.item;

import java.awt.Color;

import net.minecraft.world.phys.Vec3;

public record GlowItemData(Vec3 translate, float scale, Color colorBeam1, Color colorBeam2, Color colorBeam3, Color colorBeam4) {}
