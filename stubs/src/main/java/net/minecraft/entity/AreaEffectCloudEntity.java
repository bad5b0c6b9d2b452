// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.entity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/** A cloud of particles that lasts its wait time and duration, then is gone. */
public class AreaEffectCloudEntity extends Entity {
    private float radius = 3.0F;
    private int color;
    private int waitTime = 20;
    private int duration = 600;
    private IParticleData particleData = ParticleTypes.field_197620_m;

    public AreaEffectCloudEntity(World world, double x, double y, double z) {
        super(EntityType.AREA_EFFECT_CLOUD, world);
        func_70107_b(x, y, z);
    }

    public void func_184483_a(float radius) { this.radius = radius; }
    public void func_184482_a(int color) { this.color = color; }
    public void func_184485_d(int waitTime) { this.waitTime = waitTime; }
    public void func_184486_b(int duration) { this.duration = duration; }
    public void func_195059_a(IParticleData particle) { this.particleData = particle; }

    public int getColor() { return color; }
    public IParticleData getParticleData() { return particleData; }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Only ages and removes the cloud; the game's tick also shows particles, shrinks the
        // radius and applies effects.
        if (field_70173_aa >= waitTime + duration) func_70106_y();
    }

    @Override protected void func_70088_a() {}
    /**
     * Nothing is saved or loaded here, unlike in the game.
     */
    @Override protected void func_70037_a(CompoundNBT compound) {}
    @Override protected void func_213281_b(CompoundNBT compound) {}
    @Override public IPacket<?> func_213297_N() { return NetworkHooks.getEntitySpawningPacket(this); }

    @Override public String toString() {
        return String.format("cloud%s r%.1f #%06X %s", func_213303_ch(), radius, color, particleData);
    }
}
