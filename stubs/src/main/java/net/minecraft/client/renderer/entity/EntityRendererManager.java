// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.client.renderer.entity;

import net.minecraft.util.math.vector.Quaternion;

public class EntityRendererManager {
    private final Quaternion cameraOrientation = new Quaternion(0, 0, 0, 1);

    /**
     * This is always the identity here; Minecraft's turns with the camera.
     */
    public Quaternion func_229098_b_() { return cameraOrientation; }
}
