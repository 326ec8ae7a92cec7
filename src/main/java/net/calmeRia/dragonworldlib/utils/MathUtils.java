/*
 * Two helpers: a percentage roll against the level's random source, and a lookup of living
 * entities in a box around an entity.
 */
package net.calmeRia.dragonworldlib.utils;

import java.util.List;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class MathUtils {

    /**
     * chance 0 returns false without drawing. A chance above 100 or below 0 throws
     * IllegalArgumentException, checked in that order. For 1 to 100, the draw from m_216339_(1,
     * 100) passes when it is at most chance.
     */
    public static boolean randomProcent(Level level, int chance) {
        if (chance == 0) {
            return false;
        } else if (chance <= 100) {
            if (chance >= 0) {
                RandomSource random = level.m_213780_();

                return random.m_216339_(1, 100) <= chance;
            } else {
                throw new IllegalArgumentException("The chance of falling out cannot be less than 0%.");
            }
        } else {
            throw new IllegalArgumentException("The chance of falling out cannot be more than 100%.");
        }
    }

    public static List<LivingEntity> getSurroundingEntities(LivingEntity entity, double radius) {
        // A null entity or null level gives an empty immutable list instead of throwing.
        if (entity == null || entity.m_9236_() == null) return List.of();

        // The box grows twice as far vertically, so radius 3 expands it by 3 on x and z and by 6
        // on y.
        AABB area = entity.m_20191_().m_82377_(radius, radius*2, radius);

        return entity.m_9236_().m_45976_(LivingEntity.class, area);
    }
}
