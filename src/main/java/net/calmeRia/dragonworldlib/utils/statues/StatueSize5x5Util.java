/*
 * Defines a statue block whose footprint is five blocks wide, seven tall and five deep around one
 * main position. Each position's state stores its location relative to that main position.
 * getMainPos turns any position back into the main one, and that result is used to centre the
 * shape, to check that there is room and to break the statue. Breaking through a player or an
 * explosion destroys all cells listed by getBlocksList. Like the 3x3 variant, it supports
 * waterlogging, and it places only the single block the player targets.
 */
package net.calmeRia.dragonworldlib.utils.statues;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.calmeRia.dragonworldlib.enums.StatueSizeProperties;
import net.calmeRia.dragonworldlib.utils.statues.data.HorizontalDirectionalBlockData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@MethodsReturnNonnullByDefault
public class StatueSize5x5Util extends HorizontalDirectionalBlockData implements SimpleWaterloggedBlock {

    /**
     * Pixel box of 5x7x5 blocks (80, 112 and 80 pixels), shifted two blocks back in x and z so it
     * spans -2 to 3 around the main block.
     */
    public static final VoxelShape SHAPE = Block.m_49796_(0.0, 0.0, 0.0, 80.0, 112.0, 80.0).m_83216_(-2.0, 0.0, -2.0);

    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    /**
     * Names which of the 25 horizontal cells of the footprint a state occupies; getMainPos reads
     * it.
     */
    public static final EnumProperty<StatueSizeProperties.StatueSize5x5Properties> PROPERTY = EnumProperty.m_61587_("location", StatueSizeProperties.StatueSize5x5Properties.class);

    public StatueSize5x5Util() {
        // Strength -1 keeps the block from being mined normally, and no-occlusion stops
        // neighbouring faces from being culled behind the large model.
        super(BlockBehaviour.Properties.m_60939_(Material.f_76282_).m_60978_(-1).m_60955_());
        this.m_49959_(this.m_49966_().m_61124_(WATERLOGGED, false).m_61124_(PROPERTY, StatueSizeProperties.StatueSize5x5Properties.CENTER));
    }

    @Nullable
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // No block entity is created; the block renders from its state alone.
        return null;
    }

    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor worldIn, BlockPos currentPos, BlockPos facingPos) {
        // A waterlogged state schedules a water tick on each neighbour update so the water keeps
        // moving.
        if (state.m_61143_(WATERLOGGED)) {
            worldIn.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(worldIn));
        }

        return super.m_7417_(state, facing, facingState, worldIn, currentPos, facingPos);
    }

    public void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // Registers the parent's FACING together with WATERLOGGED and the location property; a
        // state cannot hold a property that is not registered here.
        builder.m_61104_(FACING, WATERLOGGED,  PROPERTY);
    }

    public FluidState m_5888_(BlockState state) {
        // Waterlogged states report a still water source.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        // Faces opposite the player's horizontal direction; the location stays CENTER from the
        // default state.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos position, CollisionContext context) {
        // Moves the shared box from the queried cell onto the main block, so every cell reports
        // the same world-space outline. Example: a LEFT cell at x 4 has its main at x 5, so the
        // box shifts +1 in x and covers world x 3 to 8, which is 5 - 2 to 5 + 3.
        BlockPos initPos = getMainPos(state, position);
        return SHAPE.m_83216_(initPos.m_123341_() - position.m_123341_(), 0.0, initPos.m_123343_() - position.m_123343_());
    }

    public RenderShape m_7514_(BlockState state) {
        // Drawn by an entity renderer instead of a block model.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    public PushReaction m_5537_(BlockState state) {
        return PushReaction.NORMAL;
    }

    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        super.m_5707_(level, pos, state, player);
        // Uses the state now at pos; items drop only for players who are not in creative mode.
        this.breakStatue(level, level.m_8055_(pos), pos, !player.m_7500_());
    }

    public void m_7592_(Level level, BlockPos pos, Explosion explosion) {
        // Only the server reacts; the client falls through to the parent.
        if (!level.f_46443_) {
            Iterator<Direction> iterator = Direction.Plane.HORIZONTAL.iterator();

            BlockPos newPos;
            BlockState newState;
            // Checks the four horizontal neighbours in order for this same block; if none match,
            // the parent handles the explosion and the method returns early.
            do {
                if (!iterator.hasNext()) {
                    super.m_7592_(level, pos, explosion);
                    return;
                }

                Direction dir = iterator.next();
                newPos = pos.m_121945_(dir);
                newState = level.m_8055_(newPos);
            } while(!newState.m_60734_().equals(this));

            // Breaks the whole statue through the first matching neighbour, with drops.
            this.breakStatue(level, newState, newPos, true);
        }

        super.m_7592_(level, pos, explosion);
    }

    public void breakStatue(Level world, BlockState state, BlockPos hit, boolean drop) {
        if (!world.f_46443_) {
            if (state.m_60734_().equals(this)) {
                BlockPos initPos = getMainPos(state, hit);
                // Destroys all 175 cells, the main one included, with drop applied to each.
                getBlocksList(initPos, false).forEach((pos) -> world.m_46961_(pos, drop));
                world.m_46961_(initPos, drop);
            }

        }
    }

    public boolean m_7898_(BlockState state, LevelReader worldIn, BlockPos pos) {
        BlockPos initPos = getMainPos(state, pos);
        // A statue cannot rest directly on another 5x5 statue.
        if (worldIn.m_8055_(pos.m_7495_()).m_60734_() instanceof StatueSize5x5Util) {
            return false;
        } else {
            // The main cell and all 175 cells of its box must hold a replaceable material.
            return this.canReplace(worldIn, initPos) && getBlocksList(initPos, false).stream().allMatch((blockPos) -> this.canReplace(worldIn, blockPos));
        }
    }

    private boolean canReplace(BlockGetter world, BlockPos pos) {
        return world.m_8055_(pos).m_60767_().m_76336_();
    }

    public static List<BlockPos> getBlocksList(BlockPos pos, boolean withoutMain) {
        // Yields offsets -2..2 in x and z and 0..6 upward, 175 positions in all; withoutMain drops
        // pos itself, giving 174.
        Iterator<BlockPos> it = BlockPos.m_121940_(pos.m_7918_(-2, 0, -2), pos.m_7918_(2, 6, 2)).iterator();
        List<BlockPos> blocksList = new ArrayList<>();
        while (it.hasNext()) {
            // the iterator reuses one mutable position, so each entry is copied
            BlockPos next = it.next().m_7949_();
            if (withoutMain) {
                if (!next.equals(pos)) {
                    blocksList.add(next);
                }
            } else {
                blocksList.add(next);
            }
        }

        return blocksList;
    }

    /**
     * Each part of a name steps one block, or two when it carries a 2: BOTTOM goes north, TOP
     * south, LEFT east, RIGHT west. Only horizontal moves are made. Example: BOTTOM2_RIGHT at (0,
     * 70, 0) goes two north to (0, 70, -2), then one west to (-1, 70, -2).
     */
    public static BlockPos getMainPos(BlockState state, BlockPos pos) {
        return switch (state.m_61143_(PROPERTY)) {
            case BOTTOM -> pos.m_122012_();
            case BOTTOM2 -> pos.m_122013_(2);
            case BOTTOM_LEFT -> pos.m_122012_().m_122029_();
            case BOTTOM2_LEFT -> pos.m_122013_(2).m_122029_();
            case BOTTOM_LEFT2 -> pos.m_122012_().m_122030_(2);
            case BOTTOM2_LEFT2 -> pos.m_122013_(2).m_122030_(2);
            case BOTTOM_RIGHT -> pos.m_122012_().m_122024_();
            case BOTTOM2_RIGHT -> pos.m_122013_(2).m_122024_();
            case BOTTOM_RIGHT2 -> pos.m_122012_().m_122025_(2);
            case BOTTOM2_RIGHT2 -> pos.m_122013_(2).m_122025_(2);
            case CENTER -> pos;
            case TOP -> pos.m_122019_();
            case TOP2 -> pos.m_122020_(2);
            case TOP_LEFT -> pos.m_122019_().m_122029_();
            case TOP2_LEFT -> pos.m_122020_(2).m_122029_();
            case TOP_LEFT2 -> pos.m_122019_().m_122030_(2);
            case TOP2_LEFT2 -> pos.m_122020_(2).m_122030_(2);
            case TOP_RIGHT -> pos.m_122019_().m_122024_();
            case TOP2_RIGHT -> pos.m_122020_(2).m_122024_();
            case TOP_RIGHT2 -> pos.m_122019_().m_122025_(2);
            case TOP2_RIGHT2 -> pos.m_122020_(2).m_122025_(2);
            case LEFT -> pos.m_122029_();
            case LEFT2 -> pos.m_122030_(2);
            case RIGHT -> pos.m_122024_();
            case RIGHT2 -> pos.m_122025_(2);
        };
    }
}
