// Stand-in for Minecraft's BlockStateProperties: waterlogged and horizontal facing.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

import net.minecraft.core.Direction;

/**
 * Properties carry no names, unlike Minecraft's.
 */
public class BlockStateProperties {
    public static final BooleanProperty f_61362_ = new BooleanProperty();
    public static final DirectionProperty f_61374_ = new DirectionProperty(List.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST));
}
