/*
 * Two nested enums list 9 and 25 position constants. Each constant holds a fixed lowercase string
 * that both toString and m_7912_ return.
 */
package net.calmeRia.dragonworldlib.enums;

import net.minecraft.util.StringRepresentable;

public enum StatueSizeProperties {
    /**
     * The outer enum declares no constants of its own and only groups the two nested enums.
     */
    ;

    public enum StatueSize3x3Properties implements StringRepresentable {
        TOP_LEFT("top_left"),
        TOP("top"),
        TOP_RIGHT("top_right"),
        LEFT("left"),
        CENTER("center"),
        RIGHT("right"),
        BOTTOM_LEFT("bottom_left"),
        BOTTOM("bottom"),
        BOTTOM_RIGHT("bottom_right");

        /**
         * Set once by the constructor. For every constant it equals the constant's own name in
         * lowercase, so TOP_LEFT holds "top_left".
         */
        private final String name;

        StatueSize3x3Properties(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return this.name;
        }

        /**
         * Returns the same stored string as toString, so both views of a constant always agree.
         */
        @Override
        public String m_7912_() {
            return this.name;
        }
    }

    /**
     * Twenty-five constants, and ordinal() follows the declared order shown here. That order
     * interleaves the top and top2 variants with their left and right forms rather than running
     * straight through.
     */
    public enum StatueSize5x5Properties implements StringRepresentable {
        TOP_LEFT("top_left"),
        TOP2_LEFT("top2_left"),
        TOP2_LEFT2("top2_left2"),
        TOP_LEFT2("top_left2"),
        TOP("top"),
        TOP2("top2"),
        TOP_RIGHT("top_right"),
        TOP2_RIGHT("top2_right"),
        TOP2_RIGHT2("top2_right2"),
        TOP_RIGHT2("top_right2"),
        LEFT("left"),
        LEFT2("left2"),
        CENTER("center"),
        RIGHT("right"),
        RIGHT2("right2"),
        BOTTOM_LEFT("bottom_left"),
        BOTTOM2_LEFT("bottom2_left"),
        BOTTOM2_LEFT2("bottom2_left2"),
        BOTTOM_LEFT2("bottom_left2"),
        BOTTOM("bottom"),
        BOTTOM2("bottom2"),
        BOTTOM_RIGHT("bottom_right"),
        BOTTOM2_RIGHT("bottom2_right"),
        BOTTOM2_RIGHT2("bottom2_right2"),
        BOTTOM_RIGHT2("bottom_right2");

        private final String name;

        StatueSize5x5Properties(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return this.name;
        }

        /**
         * Like the 3x3 enum, it returns the stored lowercase string, identical to toString.
         */
        @Override
        public String m_7912_() {
            return this.name;
        }
    }
}
