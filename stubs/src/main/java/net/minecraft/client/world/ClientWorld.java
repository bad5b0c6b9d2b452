// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.client.world;

import net.minecraft.world.World;

/** The client's view of the integrated server's world; its time follows the server's. */
public class ClientWorld extends World {
    private final World server;

    public ClientWorld(World server) {
        super(true);
        this.server = server;
    }

    @Override public long func_82737_E() { return server.func_82737_E(); }
}
