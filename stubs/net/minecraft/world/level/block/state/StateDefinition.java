// Stand-in for Minecraft's StateDefinition: its Builder collects a block's properties.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    public static class Builder<O, S> {
        public final List<Property<?>> properties = new ArrayList<>();

        public Builder<O, S> m_61104_(Property<?>... properties) {
            // Keeps duplicates; Minecraft rejects a repeated property name.
            this.properties.addAll(List.of(properties));
            return this;
        }
    }
}
