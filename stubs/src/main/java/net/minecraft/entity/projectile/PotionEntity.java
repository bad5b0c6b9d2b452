// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/** A thrown splash potion: it flies by its motion and splashes on the first living entity it reaches, or where it lands. */
public class PotionEntity extends Entity {
    private final LivingEntity thrower;
    private ItemStack item = ItemStack.field_190927_a;

    public PotionEntity(World world, LivingEntity thrower) {
        super(EntityType.POTION, world);
        this.thrower = thrower;
        func_70107_b(thrower.func_226277_ct_(), thrower.func_226278_cu_() + 1.52D, thrower.func_226281_cx_());
    }

    public void func_213884_b(ItemStack stack) { this.item = stack; }
    public ItemStack getItem() { return item; }

    public void func_234612_a_(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        double pitchRad = Math.toRadians(pitch), yawRad = Math.toRadians(yaw), lift = Math.toRadians(pitch + pitchOffset);
        Vector3d direction = new Vector3d(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(lift), Math.cos(yawRad) * Math.cos(pitchRad)).func_72432_b();
        Vector3d spread = new Vector3d(field_70170_p.field_73012_v.nextGaussian(), field_70170_p.field_73012_v.nextGaussian(),
                field_70170_p.field_73012_v.nextGaussian()).func_186678_a(0.0075D * inaccuracy);
        func_213317_d(direction.func_178787_e(spread).func_186678_a(velocity).func_178787_e(shooter.func_213322_ci()));
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        func_213315_a(MoverType.SELF, func_213322_ci());
        func_213317_d(func_213322_ci().func_186678_a(0.99D).func_72441_c(0, -0.05D, 0));
        LivingEntity hit = null;
        for (LivingEntity entity : field_70170_p.func_217357_a(LivingEntity.class, getBoundingBox().grow(1, 2, 1))) {
            if (entity != thrower && entity.getBoundingBox().grow(0.125D, 0.125D, 0.125D).contains(func_213303_ch())) hit = entity;
        }
        if (hit != null || onGround) splash(hit);
    }

    /** The potion's effects on each living entity within 4 blocks, weaker with distance, full on the one it hit. */
    private void splash(LivingEntity hit) {
        List<EffectInstance> effects = PotionUtils.getPotionFromItem(item).getEffects();
        for (LivingEntity entity : field_70170_p.func_217357_a(LivingEntity.class, getBoundingBox().grow(4.0D, 2.0D, 4.0D))) {
            double distanceSq = func_70068_e(entity);
            if (distanceSq >= 16.0D) continue;
            double strength = entity == hit ? 1.0D : 1.0D - Math.sqrt(distanceSq) / 4.0D;
            for (EffectInstance effect : effects) {
                int duration = (int) (strength * effect.func_76459_b() + 0.5D);
                // Instant effects go through the same duration check here, so one of 20 ticks or
                // less is dropped; the game applies instant effects at once, scaled by strength.
                if (duration > 20) entity.func_195064_c(new EffectInstance(effect.func_188419_a(), duration, effect.func_76458_c()));
            }
        }
        func_70106_y();
    }

    @Override protected void func_70088_a() {}
    @Override protected void func_70037_a(CompoundNBT compound) {}
    @Override protected void func_213281_b(CompoundNBT compound) {}
    @Override public IPacket<?> func_213297_N() { return NetworkHooks.getEntitySpawningPacket(this); }
}
