/*
 * Calls m_222972_ on each matching block in a box of positions when the level's f_46443_ is false.
 * The core overload walks the positions that m_121990_ yields between the two corners. The two
 * LivingEntity overloads take the level and corners from the entity and delegate to it.
 */
package net.calmeRia.dragonworldlib.utils;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.IPlantable;

public class CropGrowUtil {

    public static void growCrops(Level level, BlockPos pos, Vec3 minPos, Vec3 maxPos) {
        BlockPos.m_121990_(new BlockPos(minPos), new BlockPos(maxPos)).forEach((targetPos) -> {
            // f_46443_ is read once per position. When it is true nothing happens, and the
            // ServerLevel cast below is reached only when it is false.
            if (!level.f_46443_) {
                BlockState state = level.m_8055_(targetPos);
                Block block = state.m_60734_();
                // BonemealableBlock and IPlantable blocks, plus identity matches against two
                // Blocks constants, receive the call, and all other blocks are skipped.
                if (block instanceof BonemealableBlock || block instanceof IPlantable || block == Blocks.f_50195_ || block == Blocks.f_50491_) {
                    state.m_222972_((ServerLevel)level, targetPos, level.m_213780_());
                }

            }
        });
    }

    /**
     * Uses the entity's level with the given corners unchanged, without offsetting them by the
     * entity's position.
     */
    public static void growCrops(LivingEntity entity, Vec3 minPos, Vec3 maxPos) {
        growCrops(entity.m_9236_(), new BlockPos(entity.m_20182_()), minPos, maxPos);
    }

    /**
     * area is a half-extent around the entity. For an entity at (10, 64, -3) with area (2, 1, 2),
     * the box runs from (8, 63, -5) to (12, 65, -1).
     */
    public static void growCrops(LivingEntity entity, Vec3 area) {
        growCrops(entity.m_9236_(), new BlockPos(entity.m_20182_()), new Vec3(entity.m_20185_() - area.f_82479_, entity.m_20186_() - area.f_82480_, entity.m_20189_() - area.f_82481_), new Vec3(entity.m_20185_() + area.f_82479_, entity.m_20186_() + area.f_82480_, entity.m_20189_() + area.f_82481_));
    }
}
