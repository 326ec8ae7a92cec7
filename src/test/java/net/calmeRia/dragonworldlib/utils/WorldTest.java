/*
 * Tests the world helpers. Statue blocks are placed through their own placement checks, filled,
 * and broken by a player and by an explosion. They are also waterlogged, and each part is checked
 * to lead back to the main position. CropGrowUtil runs on a client and a server level with blocks
 * that record their random ticks. MathUtils is checked for its chance bounds and for which
 * entities count as surrounding.
 */
package net.calmeRia.dragonworldlib.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.stream.IntStream;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.IPlantable;
import net.calmeRia.dragonworldlib.enums.StatueSizeProperties;
import net.calmeRia.dragonworldlib.utils.statues.StatueSize3x3Util;
import net.calmeRia.dragonworldlib.utils.statues.StatueSize5x5Util;
import net.calmeRia.dragonworldlib.utils.statues.data.HorizontalDirectionalBlockData;

import org.junit.jupiter.api.Test;

class WorldTest {
    private static final BlockPos ORIGIN = new BlockPos(0, 64, 0);
    private static final Block FILLER = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76282_));
    /**
     * Shared by every Ticking block and read by the crop test, which clears it between its two
     * calls.
     */
    private static final List<BlockPos> TICKED = new ArrayList<>();

    static class Statue3x3 extends StatueSize3x3Util {
        public BlockEntity m_142194_(BlockPos pos, BlockState state) {
            return null;
        }
    }

    /**
     * Records each position whose m_213898_ is called, so the crop test can see which blocks the
     * grow helper ticked.
     */
    static class Ticking extends Block {
        Ticking() {
            super(BlockBehaviour.Properties.m_60939_(Material.f_76282_));
        }

        public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
            TICKED.add(pos);
        }
    }

    /**
     * Crop and Sapling differ from Ticking only by BonemealableBlock and IPlantable, so a plain
     * Ticking block is one the helper must leave alone.
     */
    static class Crop extends Ticking implements BonemealableBlock {}

    static class Sapling extends Ticking implements IPlantable {}

    /**
     * The state comes from a placement context built from placer, and the && skips setting the
     * block when m_7898_ refuses the spot.
     */
    private static boolean place(Level level, Block block, Direction placer) {
        BlockState state = block.m_5573_(new BlockPlaceContext(placer));
        return block.m_7898_(state, level, ORIGIN) && level.m_7731_(ORIGIN, state, 11);
    }

    /**
     * getBlockPlace sets FILLER as the block for the rest of the volume, which the first test
     * checks after placing.
     */
    private static Statue3x3 statue3x3() {
        Statue3x3 statue = new Statue3x3();
        statue.getBlockPlace(FILLER);
        return statue;
    }

    private static boolean allAir(Level level, List<BlockPos> volume) {
        return volume.stream().allMatch(pos -> level.m_8055_(pos).m_60734_() == Blocks.f_50016_);
    }

    @Test
    void statue3x3FillsItsVolumeWhenPlaced() {
        ServerLevel level = new ServerLevel();
        Statue3x3 statue = statue3x3();
        assertTrue(place(level, statue, Direction.NORTH));
        assertEquals(statue, level.m_8055_(ORIGIN).m_60734_());
        // Placed from NORTH, the statue faces SOUTH, the opposite way.
        assertEquals(Direction.SOUTH, level.m_8055_(ORIGIN).m_61143_(HorizontalDirectionalBlockData.FACING));
        // The true list leaves out the main position, which holds the statue itself, so every
        // position in it must hold FILLER.
        assertTrue(StatueSize3x3Util.getBlocksList(ORIGIN, true).stream().allMatch(pos -> level.m_8055_(pos).m_60734_() == FILLER));
    }

    private static void checkStatue(Block statue, Function<BlockPos, List<BlockPos>> volumeOf, boolean explosionDrops) {
        List<BlockPos> volume = volumeOf.apply(ORIGIN);
        ServerLevel level = new ServerLevel();
        Player player = new Player(level);
        Runnable build = () -> {
            assertTrue(place(level, statue, Direction.EAST));
            // Every other position is filled by hand so that both statue sizes start from the same
            // full volume, and drops are cleared so only the break under test counts.
            volume.stream().filter(pos -> !pos.equals(ORIGIN)).forEach(pos -> level.m_7731_(pos, FILLER.m_49966_(), 3));
            level.drops.clear();
        };
        build.run();
        BlockState state = level.m_8055_(ORIGIN);
        assertEquals(Direction.WEST, state.m_61143_(HorizontalDirectionalBlockData.FACING));
        // m_7898_ must refuse a spot two blocks east while this statue stands, and also a spot
        // directly on top of a statue's state.
        assertFalse(statue.m_7898_(state, level, ORIGIN.m_122030_(2)));
        ClientLevel onStatue = new ClientLevel();
        onStatue.m_7731_(ORIGIN.m_7495_(), state, 3);
        assertFalse(statue.m_7898_(state, onStatue, ORIGIN));

        player.creative = true;
        statue.m_5707_(level, ORIGIN, state, player);
        // A creative break clears the whole volume with no drops; a survival break clears it too
        // and drops one item per position.
        assertTrue(allAir(level, volume) && level.drops.isEmpty());
        build.run();
        player.creative = false;
        statue.m_5707_(level, ORIGIN, state, player);
        assertTrue(allAir(level, volume));
        assertEquals(volume.size(), level.drops.size());

        build.run();
        // The explosion targets the position one block east of ORIGIN, yet the whole volume is
        // cleared; only the 5x5 statue drops one item per position.
        statue.m_7592_(level, ORIGIN.m_122029_(), new Explosion());
        assertTrue(allAir(level, volume));
        assertEquals(explosionDrops ? volume.size() : 0, level.drops.size());

        // Of the dry state and the one with f_61362_ set, only the wet one schedules a tick,
        // exactly once, at ORIGIN. m_5888_ gives a water source for the wet state, and the dry
        // state's fluid fails m_76170_.
        BlockState wet = state.m_61124_(BlockStateProperties.f_61362_, true);
        statue.m_7417_(state, Direction.UP, state, level, ORIGIN, ORIGIN.m_7918_(0, 1, 0));
        statue.m_7417_(wet, Direction.UP, wet, level, ORIGIN, ORIGIN.m_7918_(0, 1, 0));
        assertEquals(List.of(ORIGIN), level.scheduledTicks);
        assertEquals(new FluidState(Fluids.f_76193_, true), statue.m_5888_(wet));
        assertFalse(statue.m_5888_(state).m_76170_());
    }

    @Test
    void statue3x3BreaksWholeAndHoldsWater() {
        checkStatue(statue3x3(), pos -> StatueSize3x3Util.getBlocksList(pos, false), false);
    }

    @Test
    void statue5x5BreaksWholeAndHoldsWater() {
        checkStatue(new StatueSize5x5Util(), pos -> StatueSize5x5Util.getBlocksList(pos, false), true);
    }

    /**
     * Trace for a location string top2_left: right 0 minus left 1 gives x -1, and bottom 0 minus
     * top 2 gives z -2, since a side followed by 2 counts two steps.
     */
    private static int offset(String location, String plus, String minus) {
        return steps(location, plus) - steps(location, minus);
    }

    private static int steps(String location, String side) {
        return location.contains(side + "2") ? 2 : location.contains(side) ? 1 : 0;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void checkLocations(Block statue, EnumProperty property, BiFunction<BlockState, BlockPos, BlockPos> mainPos) {
        for (Object location : property.values) {
            // Each part is put where its name says relative to ORIGIN, with right and bottom being
            // positive x and z, and getMainPos must lead back to ORIGIN.
            BlockPos at = ORIGIN.m_7918_(offset(location.toString(), "right", "left"), 0, offset(location.toString(), "bottom", "top"));
            assertEquals(ORIGIN, mainPos.apply(statue.m_49966_().m_61124_(property, location), at), location.toString());
        }
    }

    @Test
    void everyLocationLeadsBackToTheMainPositionOfItsVolume() throws Exception {
        Field property = StatueSize3x3Util.class.getDeclaredField("PROPERTY");
        property.setAccessible(true);
        checkLocations(statue3x3(), (EnumProperty<?>) property.get(null), StatueSize3x3Util::getMainPos);
        StatueSize5x5Util statue = new StatueSize5x5Util();
        checkLocations(statue, StatueSize5x5Util.PROPERTY, StatueSize5x5Util::getMainPos);
        BlockState part = statue.m_49966_().m_61124_(StatueSize5x5Util.PROPERTY, StatueSizeProperties.StatueSize5x5Properties.TOP2_LEFT);
        // The numbers given to m_83216_ are the reverse of the x -1 and z -2 that left and top2
        // give this part.
        assertEquals(StatueSize5x5Util.SHAPE.m_83216_(1, 0, 2), statue.m_5940_(part, null, ORIGIN, null));
        // In each pair the true list has one position fewer, 44 against 45 and 174 against 175,
        // because it leaves out the main position.
        assertEquals(List.of(45, 44, 175, 174), List.of(StatueSize3x3Util.getBlocksList(ORIGIN, false).size(), StatueSize3x3Util.getBlocksList(ORIGIN, true).size(), StatueSize5x5Util.getBlocksList(ORIGIN, false).size(), StatueSize5x5Util.getBlocksList(ORIGIN, true).size()));
    }

    @Test
    void cropsAndPlantsInTheAreaGrowOnTheServerOnly() {
        BlockPos crop = new BlockPos(2, 64, -2), sapling = new BlockPos(-2, 63, 0), outside = new BlockPos(3, 64, 0);
        // f_46443_ is set only for the ClientLevel, and there growCrops must tick nothing.
        for (Level level : List.of(new ClientLevel(), new ServerLevel())) {
            level.m_7731_(crop, new Crop().m_49966_(), 3);
            level.m_7731_(sapling, new Sapling().m_49966_(), 3);
            level.m_7731_(outside, new Crop().m_49966_(), 3);
            level.m_7731_(new BlockPos(0, 64, 1), new Ticking().m_49966_(), 3);
            Player player = new Player(level);
            player.m_6034_(0.5, 64, 0.5);
            // With the player at (0.5, 64, 0.5) and the argument (2, 1, 2), the crop and the
            // sapling one block lower are ticked. The crop at x 3 is not, and the plain Ticking
            // block is skipped.
            CropGrowUtil.growCrops(player, new Vec3(2, 1, 2));
            // Compared as a set, so order and repeated ticks do not matter here.
            assertEquals(level.f_46443_ ? Set.of() : Set.of(crop, sapling), new HashSet<>(TICKED));
            TICKED.clear();
            // The two-vector call picks out only the block at (3, 64, 0), and the list check means
            // it is ticked exactly once.
            CropGrowUtil.growCrops(player, new Vec3(3, 64, 0), new Vec3(3.5, 64, 0));
            assertEquals(level.f_46443_ ? List.of() : List.of(outside), TICKED);
        }
    }

    @Test
    void chancesOfNoneAndAllAreCertainAndOthersOutsideAreRejected() {
        ServerLevel level = new ServerLevel();
        // Two hundred draws each: 0 must never succeed and 100 must always succeed, while -1 and
        // 101 throw with the messages shown.
        assertTrue(IntStream.range(0, 200).noneMatch(i -> MathUtils.randomProcent(level, 0)));
        assertTrue(IntStream.range(0, 200).allMatch(i -> MathUtils.randomProcent(level, 100)));
        assertEquals("The chance of falling out cannot be less than 0%.", assertThrows(IllegalArgumentException.class, () -> MathUtils.randomProcent(level, -1)).getMessage());
        assertEquals("The chance of falling out cannot be more than 100%.", assertThrows(IllegalArgumentException.class, () -> MathUtils.randomProcent(level, 101)).getMessage());
    }

    private static LivingEntity living(Level level, double x, double y) {
        LivingEntity entity = new LivingEntity(level);
        entity.m_6034_(x, y, 0);
        level.m_7967_(entity);
        return entity;
    }

    @Test
    void surroundingEntitiesAreTheLivingOnesWithinTheRadiusAndTwiceItUpAndDown() {
        ServerLevel level = new ServerLevel();
        LivingEntity self = living(level, 0, 64), above = living(level, 2, 68);
        living(level, 4, 64);
        living(level, 0, 70);
        ItemEntity item = new ItemEntity(level, new ItemStack(new Item()));
        item.m_6034_(0, 64, 0);
        level.m_7967_(item);
        assertEquals(List.of(self, above), MathUtils.getSurroundingEntities(self, 2));
        assertEquals(List.of(), MathUtils.getSurroundingEntities(null, 2));
    }
}
