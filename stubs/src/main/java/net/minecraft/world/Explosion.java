// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;

/** An explosion as it happened; the stand-in keeps it for a run to read. */
public class Explosion {
    public enum Mode { NONE, BREAK, DESTROY }

    public final Entity exploder;
    public final Vector3d position;
    public final float size;
    public final Mode mode;

    public Explosion(Entity exploder, Vector3d position, float size, Mode mode) {
        this.exploder = exploder;
        this.position = position;
        this.size = size;
        this.mode = mode;
    }

    @Override public String toString() { return "explosion" + position + " size " + size; }
}
