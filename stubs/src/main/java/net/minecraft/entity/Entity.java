// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.entity;

import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
    public World field_70170_p;
    public float field_70177_z;
    public float field_70125_A;
    public boolean removed;
    public int field_70173_aa;
    public boolean onGround;
    private final Map<ResourceLocation, ICapabilityProvider> capabilities;
    private UUID uniqueID = UUID.randomUUID();
    private double posX, posY, posZ;
    private Vector3d motion = Vector3d.ZERO;
    private boolean invisible, invulnerable;
    private int fire;

    /** Made as the game makes it: its data, then the capabilities that mods attach to it. */
    public Entity(EntityType<?> type, World world) {
        this.field_70170_p = world;
        func_70088_a();
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities = event.getCapabilities();
    }

    public UUID getUniqueID() { return uniqueID; }
    public void setUniqueId(UUID id) { uniqueID = id; }
    public World func_130014_f_() { return field_70170_p; }

    public double func_226277_ct_() { return posX; }
    public double func_226278_cu_() { return posY; }
    public double func_226281_cx_() { return posZ; }
    public Vector3d func_213303_ch() { return new Vector3d(posX, posY, posZ); }
    public BlockPos func_233580_cy_() { return new BlockPos(MathHelper.func_76128_c(posX), MathHelper.func_76128_c(posY), MathHelper.func_76128_c(posZ)); }

    public void func_70107_b(double x, double y, double z) {
        posX = x;
        posY = y;
        posZ = z;
    }

    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        func_70107_b(x, y, z);
        field_70177_z = yaw % 360.0F;
        field_70125_A = Math.max(-90.0F, Math.min(90.0F, pitch)) % 360.0F;
    }

    /** The stand-in's world is flat ground with nothing on it: a move goes the whole offset, but not down through the ground. */
    public void func_213315_a(MoverType type, Vector3d offset) {
        double y = posY + offset.field_72448_b;
        onGround = posY >= World.GROUND_Y && y <= World.GROUND_Y;
        func_70107_b(posX + offset.field_72450_a, onGround ? World.GROUND_Y : y, posZ + offset.field_72449_c);
    }

    public Vector3d func_213322_ci() { return motion; }
    public void func_213317_d(Vector3d motion) { this.motion = motion; }

    public Vector2f func_189653_aC() { return new Vector2f(field_70125_A, field_70177_z); }
    public Vector3d func_189651_aD() { return Vector3d.func_189984_a(func_189653_aC()); }
    public Vector3d func_70040_Z() { return func_189651_aD(); }

    public float func_70032_d(Entity entity) { return (float) Math.sqrt(func_70068_e(entity)); }
    public double func_70068_e(Entity entity) {
        double x = posX - entity.posX, y = posY - entity.posY, z = posZ - entity.posZ;
        return x * x + y * y + z * z;
    }

    /** The box the entity fills, as the game's default size of 0.6 by 1.8 blocks. */
    public AxisAlignedBB getBoundingBox() {
        return new AxisAlignedBB(posX - 0.3, posY, posZ - 0.3, posX + 0.3, posY + 1.8, posZ + 0.3);
    }

    public void func_70106_y() { removed = true; }
    protected void func_241204_bJ_() { removed = true; }

    public void func_70015_d(int seconds) { fire = Math.max(fire, seconds * 20); }
    public boolean func_70027_ad() { return fire > 0; }
    public void func_82142_c(boolean invisible) { this.invisible = invisible; }
    public boolean func_82150_aj() { return invisible; }
    /**
     * Always false here, unlike the game, which reads the no-gravity flag from the entity's synced
     * data.
     */
    public boolean func_189652_ae() { return false; }
    public void func_184224_h(boolean invulnerable) { this.invulnerable = invulnerable; }
    public boolean isInvulnerable() { return invulnerable; }

    public boolean func_70097_a(DamageSource source, float amount) { return false; }
    public boolean func_70104_M() { return false; }
    public boolean func_70067_L() { return false; }
    /**
     * Always false here; the game gives true when the other entity can be collided with and the
     * two don't ride the same entity.
     */
    public boolean func_241849_j(Entity entity) { return false; }
    public boolean func_225503_b_(float distance, float damageMultiplier) { return false; }

    /** One tick of the entity: its age, and fire burning it once a second. */
    public void func_70071_h_() {
        // The age counts up here, where the game counts it in the world's entity update before
        // calling tick.
        field_70173_aa++;
        if (fire > 0) {
            // Burns with no check for fire immunity, water or lava, all of which the game's base
            // tick handles.
            if (fire % 20 == 0) func_70097_a(DamageSource.ON_FIRE, 1.0F);
            fire--;
        }
    }

    protected abstract void func_70088_a();
    protected abstract void func_70037_a(CompoundNBT compound);
    protected abstract void func_213281_b(CompoundNBT compound);
    public abstract IPacket<?> func_213297_N();

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider provider : capabilities.values()) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent()) return found;
        }
        return LazyOptional.empty();
    }

    /** Saves the entity as the game does: its attached capabilities under ForgeCaps, then its own data. */
    public CompoundNBT writeWithoutTypeId(CompoundNBT compound) {
        // Writes no position, motion, rotation, fire, air or UUID, all of which the game saves
        // before ForgeCaps.
        CompoundNBT caps = new CompoundNBT();
        capabilities.forEach((key, provider) -> {
            if (provider instanceof INBTSerializable) caps.put(key.toString(), ((INBTSerializable<?>) provider).serializeNBT());
        });
        compound.put("ForgeCaps", caps);
        func_213281_b(compound);
        return compound;
    }

    @SuppressWarnings("unchecked")
    public void read(CompoundNBT compound) {
        // Restores no position, motion, rotation or UUID, which the game reads back.
        CompoundNBT caps = compound.getCompound("ForgeCaps");
        capabilities.forEach((key, provider) -> {
            INBT tag = caps.get(key.toString());
            if (tag != null && provider instanceof INBTSerializable) ((INBTSerializable<INBT>) provider).deserializeNBT(tag);
        });
        func_70037_a(compound);
    }

    @Override public String toString() {
        return getClass().getSimpleName() + func_213303_ch();
    }
}
