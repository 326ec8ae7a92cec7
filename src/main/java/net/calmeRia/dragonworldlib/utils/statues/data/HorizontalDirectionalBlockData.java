/*
 * Abstract base for block-entity blocks that exposes a shared direction property as FACING;
 * nothing here adds it to the state definition, so each subclass must declare it before reading or
 * setting it.
 */
package net.calmeRia.dragonworldlib.utils.statues.data;

import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public abstract class HorizontalDirectionalBlockData extends BaseEntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    protected HorizontalDirectionalBlockData(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
