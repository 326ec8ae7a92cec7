// Stand-in for Blaze3D's PoseStack: a stack of poses, without the matrix arithmetic.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Matrix4f;
import com.mojang.math.Quaternion;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Pose base = new Pose();
    private final Deque<Pose> pushed = new ArrayDeque<>();

    public void m_85836_() {
        pushed.push(new Pose());
    }

    public void m_85849_() {
        pushed.pop();
    }

    public Pose m_85850_() {
        return pushed.isEmpty() ? base : pushed.peek();
    }

    /**
     * These three transforms do nothing; the real ones modify the top pose's matrices.
     */
    public void m_85837_(double x, double y, double z) {}

    public void m_85841_(float x, float y, float z) {}

    public void m_85845_(Quaternion rotation) {}

    public static class Pose {
        private final Matrix4f matrix = new Matrix4f();

        public Matrix4f m_85861_() {
            return matrix;
        }
    }
}
