// Stand-in for Minecraft's BlockBehaviour and its Properties: the block's material.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.material.Material;

public abstract class BlockBehaviour {
    protected final Material material;

    protected BlockBehaviour(Properties properties) {
        material = properties.material;
    }

    public static class Properties {
        private Material material;

        public static Properties m_60939_(Material material) {
            Properties properties = new Properties();
            properties.material = material;
            return properties;
        }

        /**
         * Ignored here; the real Properties stores this as hardness and blast resistance.
         */
        public Properties m_60978_(float strength) {
            return this;
        }

        public Properties m_60955_() {
            return this;
        }
    }
}
