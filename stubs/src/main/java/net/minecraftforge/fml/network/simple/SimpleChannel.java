// Stand-in of the host (Forge 36 for Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/** A channel in one process: each message is encoded and decoded, then handled on the other side. */
public class SimpleChannel {
    private final ResourceLocation name;
    private final Map<Class<?>, IndexedMessageCodec.MessageHandler<?>> handlers = new HashMap<>();

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    public <MSG> IndexedMessageCodec.MessageHandler<MSG> registerMessage(int index, Class<MSG> messageType,
            BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
            BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
        IndexedMessageCodec.MessageHandler<MSG> handler = new IndexedMessageCodec.MessageHandler<>(index, encoder, decoder, messageConsumer);
        handlers.put(messageType, handler);
        return handler;
    }

    /** From the client to the server, with the server's player as sender. */
    public <MSG> void sendToServer(MSG message) {
        // Unlike Forge, nothing is sent when there is no integrated server player.
        ServerPlayerEntity sender = Minecraft.func_71410_x().getIntegratedServerPlayer();
        if (sender != null) deliver(message, sender);
    }

    /** From the server to the client, when the target is the player it plays or all players. */
    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        ServerPlayerEntity clientPlayer = Minecraft.func_71410_x().getIntegratedServerPlayer();
        if (clientPlayer != null && (target.player == null || target.player == clientPlayer)) deliver(message, null);
    }

    @SuppressWarnings("unchecked")
    private <MSG> void deliver(MSG message, ServerPlayerEntity sender) {
        IndexedMessageCodec.MessageHandler<MSG> handler = (IndexedMessageCodec.MessageHandler<MSG>) handlers.get(message.getClass());
        if (handler == null) throw new IllegalArgumentException("No message " + message.getClass() + " on the channel " + name);
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        buffer.writeVarInt(handler.index);
        handler.encoder.accept(message, buffer);
        if (buffer.readVarInt() != handler.index) throw new IllegalStateException("The message's index was not kept");
        MSG decoded = handler.decoder.apply(buffer);
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        // The handler runs at once on the caller's thread, not on Forge's network thread.
        handler.handler.accept(decoded, () -> context);
    }
}
