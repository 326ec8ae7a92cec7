// Stand-in for Minecraft's BlockState: a block and the values of the properties it declared.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Material;

public record BlockState(Block m_60734_, Map<Property<?>, Object> values) {
    public Material m_60767_() {
        return m_60734_.material;
    }

    @SuppressWarnings("unchecked")
    public <T> T m_61143_(Property<T> property) {
        return (T) declared(property);
    }

    public <T> BlockState m_61124_(Property<T> property, T value) {
        declared(property);
        Map<Property<?>, Object> changed = new HashMap<>(values);
        // Any value is accepted; the real setValue throws IllegalArgumentException when the value
        // is not one the property allows.
        changed.put(property, value);
        return new BlockState(m_60734_, changed);
    }

    public void m_222972_(ServerLevel level, BlockPos pos, RandomSource random) {
        m_60734_.m_213898_(this, level, pos, random);
    }

    private Object declared(Property<?> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException(m_60734_ + " has no property " + property);
        return values.get(property);
    }
}
