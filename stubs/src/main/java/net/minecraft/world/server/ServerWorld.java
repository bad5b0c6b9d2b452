// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.world.server;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** The single-player game's server world. */
public class ServerWorld extends World {
    public ServerWorld() { super(false); }

    /** One world tick: the time goes on and each entity ticks; the removed ones leave. */
    public void tick() {
        gameTime++;
        for (Entity entity : getEntities()) {
            if (!entity.removed) entity.func_70071_h_();
        }
        entities.removeIf(entity -> entity.removed);
    }
}
