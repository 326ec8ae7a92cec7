// Stand-in for Mojang's Vector3f: the axes, whose rotations are not computed.
package com.mojang.math;

public class Vector3f {
    public static final Vector3f f_122223_ = new Vector3f(), f_122225_ = new Vector3f(), f_122227_ = new Vector3f();

    /**
     * The angle is ignored here. Mojang's version returns the rotation it describes.
     */
    public Quaternion m_122240_(float degrees) {
        return new Quaternion();
    }
}
