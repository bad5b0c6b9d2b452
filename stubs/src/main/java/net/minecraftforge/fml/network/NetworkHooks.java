// Stand-in of the host (Forge 36 for Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class NetworkHooks {
    /** The stand-in's client shares the server's process and has no spawn packets to read. */
    public static IPacket<?> getEntitySpawningPacket(Entity entity) {
        // Null here; Forge returns the entity's spawn packet.
        return null;
    }
}
