/*
 * Immutable pair of start and end colours for an item's tooltip border.
 */
package net.calmeRia.dragonworldlib.client.utils.item.tooltipBorder;

import java.awt.Color;

public record ItemBorder(Color borderStart, Color borderEnd) {}
