// Stand-in for Blaze3D's VertexConsumer: records each vertex it is given.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Matrix4f;

import java.util.ArrayList;
import java.util.List;

public class VertexConsumer {
    public record Vertex(float x, float y, float z, int red, int green, int blue, int alpha) {}

    public final List<Vertex> vertices = new ArrayList<>();
    private float x, y, z;
    private int red, green, blue, alpha;

    /**
     * Ignores the matrix; the real method transforms the position by it before storing.
     */
    public VertexConsumer m_85982_(Matrix4f matrix, float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    public VertexConsumer m_6122_(int red, int green, int blue, int alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
        return this;
    }

    public void m_5752_() {
        vertices.add(new Vertex(x, y, z, red, green, blue, alpha));
    }
}
