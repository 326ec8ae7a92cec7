/*
 * Declares one method that builds an ItemBorder for the implementing type.
 */
package net.calmeRia.dragonworldlib.interfaces;

import net.calmeRia.dragonworldlib.client.utils.item.tooltipBorder.ItemBorder;

public interface IItemBorder {

    ItemBorder constructTooltipData();
}
