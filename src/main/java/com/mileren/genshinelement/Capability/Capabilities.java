/*
 * Gives every player an element state and keeps it counting down. onAttachCapabilities hands each
 * PlayerEntity a Provider around an ElementCapabilityFactory, getPlayerData reads it back through
 * ELEMENT_CAPABILITY, and onPlayerTick lowers the three timers and sends the synced values to that
 * player's client. The Provider reads and writes the state through the capability's registered
 * storage.
 */
package com.mileren.genshinelement.Capability;

import com.mileren.genshinelement.GenshinElement;
import com.mileren.genshinelement.GenshinElementPacket;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class Capabilities {
    /**
     * Forge fills this when the capability is registered; until then it is null and neither
     * getPlayerData nor Provider can find the state through it.
     */
    @CapabilityInject(IElementCapability.class)
    public static Capability<IElementCapability> ELEMENT_CAPABILITY = null;

    public static IElementCapability getPlayerData(PlayerEntity player) {
        // Gives null rather than throwing when the player lacks the state.
        return player.getCapability(ELEMENT_CAPABILITY).orElse(null);
    }

    //给玩家附加元素状态，随玩家保存
    @SubscribeEvent
    public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof PlayerEntity) {
            event.addCapability(new ResourceLocation(GenshinElement.MOD_ID, "element"), new Provider((PlayerEntity) event.getObject()));
        }
    }

    //服务端每个玩家tick结束时冷却减一，并同步给该玩家的客户端
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase passes, so each player tick lowers the timers once, not twice.
        if (event.phase != TickEvent.Phase.END || event.player.field_70170_p.func_201670_d()) return;
        IElementCapability cap = getPlayerData(event.player);
        // A timer moves only while positive, so it stops at 0; a skill cool time of 91 reaches 0
        // after 91 ticks.
        if (cap.hasICD()) cap.setICD(cap.getICD() - 1);
        if (cap.hasSkiiCoolTime()) cap.setSkillCoolTime(cap.getSkillCoolTime() - 1);
        if (cap.hasBurstCoolTime()) cap.setBurstCoolTime(cap.getBurstCoolTime() - 1);
        // Sent on every tick even when nothing changed; count and absorp are not in the packet and
        // stay on the server.
        GenshinElementPacket.INSTANCE.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) event.player),
                new GenshinElementPacket.CapabilityPacket(cap.getICD(), cap.getSkillCoolTime(), cap.getBurstCoolTime(), cap.getBurstEnergy()));
    }

    public static class Provider implements ICapabilitySerializable<INBT> {
        private final IElementCapability instance;
        private final LazyOptional<IElementCapability> optional;

        public Provider(PlayerEntity player) {
            this.instance = new ElementCapabilityFactory(player);
            // Built once, so every request for the capability gets the same LazyOptional over the
            // same state.
            this.optional = LazyOptional.of(() -> instance);
        }

        @Override
        public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
            // The side is ignored; any other capability gets an empty optional.
            return cap == ELEMENT_CAPABILITY ? optional.cast() : LazyOptional.empty();
        }

        @Override
        public INBT serializeNBT() {
            return ELEMENT_CAPABILITY.writeNBT(instance, null);
        }

        @Override
        public void deserializeNBT(INBT nbt) {
            ELEMENT_CAPABILITY.readNBT(instance, null, nbt);
        }
    }
}
