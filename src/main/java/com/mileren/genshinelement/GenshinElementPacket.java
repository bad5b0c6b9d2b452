/*
 * Defines the mod's network channel and its four messages. ElementPacket goes from the server to
 * every client to show reaction text at a block. SkillPacket and BurstPacket are empty client
 * requests that make the server try the sender's vision skill or burst, checked against the
 * capability's cooldowns and energy. CapabilityPacket carries four capability ints to the client.
 * Each handler queues its work onto the main thread and marks the packet handled. init must
 * register the messages in the same order on both sides, because ids are handed out in sequence.
 */
package com.mileren.genshinelement;

import com.mileren.genshinelement.Capability.Capabilities;
import com.mileren.genshinelement.Capability.IElementCapability;
import com.mileren.genshinelement.Client.ClientEventHandler;
import com.mileren.genshinelement.item.VisionBase;

import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class GenshinElementPacket {
    private static final String CHANNEL_NAME = "main";
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both sides accept only exactly version "1", so a peer with a different version is refused.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(GenshinElement.MOD_ID, CHANNEL_NAME),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals);
    /**
     * Builds text from the reaction enum's toString, a colour from the reaction type and the
     * entity's block position. It sends the packet to every connected client, not only nearby
     * ones, so it is meant to be called on the server.
     */
    public static void createAndSendElementText(GenshinElementReactions.EElementReactionType type, Entity entity){
        String reactText = type.toString();
        int color = GenshinElementReactions.GetElementReactionColor(type);
        BlockPos pos = entity.func_233580_cy_();
        INSTANCE.send(PacketDistributor.ALL.noArg(), new ElementPacket(reactText, color, pos));
    }
    //用于显示元素文本的包
    public static class ElementPacket{
        public String reactText;
        public int color;
        public BlockPos pos;
        public ElementPacket(String reactText, int color, BlockPos pos){
            this.reactText = reactText;
            this.color = color;
            this.pos = pos;
        }
        /**
         * Writes string, int, then block position; decode has to read in this same order.
         */
        public static void encode(ElementPacket packet, PacketBuffer buf){
            buf.func_180714_a(packet.reactText);
            buf.writeInt(packet.color);
            buf.func_179255_a(packet.pos);
        }
        public static ElementPacket decode(PacketBuffer buf){
            return new ElementPacket(buf.func_218666_n(), buf.readInt(), buf.func_179259_c());
        }
        public static void handle(ElementPacket msg, Supplier<NetworkEvent.Context> ctx){
            ctx.get().enqueueWork(()->{
                // unsafeRunWhenOn only reaches the client handler on the client, so client-only
                // classes are not loaded on a dedicated server.
                DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ClientEventHandler.elementHandlePacket(msg, ctx));
            });
            ctx.get().setPacketHandled(true);
        }

    }
    /**
     * Carries no data; the sender taken from the network context is the whole request.
     */
    public static class SkillPacket{
        public static void encode(SkillPacket packet, PacketBuffer buf){}
        public static SkillPacket decode(PacketBuffer buf){

            return new SkillPacket();
        }

        public static void handle(SkillPacket msg, Supplier<NetworkEvent.Context> ctx){
            ctx.get().enqueueWork(()->{
                ServerPlayerEntity player = ctx.get().getSender();
                VisionBase vision = GenshinElementVision.GetVision(player);
                IElementCapability cap = Capabilities.getPlayerData(player);
                // Short-circuit order means UseSkill is not even called while the skill is cooling
                // down. Energy is granted only when it reports success.
                if(!cap.hasSkiiCoolTime() && vision.UseSkill(player.func_130014_f_(), player)){
                    cap.addBurstEnergy(vision.getSkillGetEnergy());
                }

            });
            ctx.get().setPacketHandled(true);
        }
    }
    public static class BurstPacket{
        public static void encode(BurstPacket packet, PacketBuffer buf){}
        public static BurstPacket decode(PacketBuffer buf){

            return new BurstPacket();
        }

        public static void handle(BurstPacket msg, Supplier<NetworkEvent.Context> ctx){
            ctx.get().enqueueWork(()->{
                ServerPlayerEntity player = ctx.get().getSender();
                IElementCapability cap = Capabilities.getPlayerData(player);
                // The burst fires only when its cooldown is clear and energy is ready. On success
                // the cooldown is set from the vision and energy drops to 0.
                if(!cap.hasBurstCoolTime() &&
                   cap.preparedBurstEnergy() &&
                   GenshinElementVision.GetVision(player).UseBurst(player.func_130014_f_(), player)){
                    cap.setBurstCoolTime(GenshinElementVision.GetVision(player).getBurstCoolTime());
                    cap.setBurstEnergy(0);
                }

            });
            ctx.get().setPacketHandled(true);
        }
    }
    public static class CapabilityPacket{
        int ICD, SkillCoolTIme, BurstCoolTime, BurstEnergy;
        public CapabilityPacket(final int ICD, final int SkillCoolTIme, final int BurstCoolTime, final int BurstEnergy){
            this.ICD = ICD;
            this.SkillCoolTIme = SkillCoolTIme;
            this.BurstCoolTime = BurstCoolTime;
            this.BurstEnergy = BurstEnergy;
        }
        public static void encode(CapabilityPacket packet, PacketBuffer buf){
            // The four values go out as one varint array in the fixed order ICD, skill cooldown,
            // burst cooldown, energy.
            buf.func_186875_a(new int[]{packet.ICD, packet.SkillCoolTIme, packet.BurstCoolTime, packet.BurstEnergy});
        }
        public static CapabilityPacket decode(PacketBuffer buf){
            int[] nbt = buf.func_186863_b();

            // Reads the indices in the order encode wrote them, so the array needs at least four
            // entries.
            return new CapabilityPacket(nbt[0], nbt[1], nbt[2], nbt[3]);
        }
        public static void handle(CapabilityPacket msg, Supplier<NetworkEvent.Context> ctx){
            ctx.get().enqueueWork(()->{
                DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ClientEventHandler.setClientCapability(msg.ICD, msg.SkillCoolTIme, msg.BurstCoolTime, msg.BurstEnergy));
            });
            ctx.get().setPacketHandled(true);
        }
    }

    /**
     * Ids 0 to 3 follow this call order. Reordering changes the ids, and both sides then have to
     * run the same order.
     */
    public static void init(){
        int id = 0;
        INSTANCE.registerMessage(id++, ElementPacket.class, ElementPacket::encode, ElementPacket::decode, ElementPacket::handle);
        INSTANCE.registerMessage(id++, SkillPacket.class, SkillPacket::encode, SkillPacket::decode, SkillPacket::handle);
        INSTANCE.registerMessage(id++, BurstPacket.class, BurstPacket::encode, BurstPacket::decode, BurstPacket::handle);
        INSTANCE.registerMessage(id++, CapabilityPacket.class, CapabilityPacket::encode, CapabilityPacket::decode, CapabilityPacket::handle);
    }
}
