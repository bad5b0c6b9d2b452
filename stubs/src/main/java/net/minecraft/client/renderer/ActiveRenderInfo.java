// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.client.renderer;

import net.minecraft.util.math.vector.Vector3d;

/** The camera. */
public class ActiveRenderInfo {
    private Vector3d position = Vector3d.ZERO;

    public Vector3d func_216785_c() { return position; }
    public void setPosition(Vector3d position) { this.position = position; }
}
