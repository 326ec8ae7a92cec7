// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.minecraft.world.phys.Vec3;

public record BlockPos(int x, int y, int z) {
    public BlockPos(Vec3 vec) {
        this((int) Math.floor(vec.f_82479_), (int) Math.floor(vec.f_82480_), (int) Math.floor(vec.f_82481_));
    }

    public int m_123341_() {
        return x;
    }

    public int m_123343_() {
        return z;
    }

    public BlockPos m_7918_(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos m_121945_(Direction direction) {
        return m_7918_(direction.x, direction.y, direction.z);
    }

    public BlockPos m_7495_() {
        return m_7918_(0, -1, 0);
    }

    public BlockPos m_122012_() {
        return m_122013_(1);
    }

    public BlockPos m_122013_(int n) {
        return m_7918_(0, 0, -n);
    }

    public BlockPos m_122019_() {
        return m_122020_(1);
    }

    public BlockPos m_122020_(int n) {
        return m_7918_(0, 0, n);
    }

    public BlockPos m_122024_() {
        return m_122025_(1);
    }

    public BlockPos m_122025_(int n) {
        return m_7918_(-n, 0, 0);
    }

    public BlockPos m_122029_() {
        return m_122030_(1);
    }

    public BlockPos m_122030_(int n) {
        return m_7918_(n, 0, 0);
    }

    public BlockPos m_7949_() {
        return this;
    }

    public static Iterable<BlockPos> m_121940_(BlockPos first, BlockPos second) {
        return () -> m_121990_(first, second).iterator();
    }

    public static Stream<BlockPos> m_121990_(BlockPos a, BlockPos b) {
        // Builds a new position at each step, while Minecraft reuses one mutable position; both
        // run x fastest, then y, then z.
        return range(a.z, b.z).boxed().flatMap(z -> range(a.y, b.y).boxed().flatMap(y -> range(a.x, b.x).mapToObj(x -> new BlockPos(x, y, z))));
    }

    private static IntStream range(int a, int b) {
        return IntStream.rangeClosed(Math.min(a, b), Math.max(a, b));
    }
}
