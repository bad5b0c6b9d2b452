// Stand-in of the host (Forge 36 for Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraftforge.fml.network;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>();
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>();

    /** Who a message goes to: one player, or every client when the player is null. */
    public static class PacketTarget {
        public final ServerPlayerEntity player;

        PacketTarget(ServerPlayerEntity player) { this.player = player; }
    }

    public PacketTarget with(Supplier<T> input) { return new PacketTarget((ServerPlayerEntity) input.get()); }
    public PacketTarget noArg() { return new PacketTarget(null); }
}
