/*
 * Invulnerable, non-colliding mob whose logic runs only when the world's func_201670_d reports
 * false. Each such tick it ages by one, leaves an AreaEffectCloudEntity every fourth tick, and,
 * once damageTime is spent, sweeps a tall box for MobEntity targets to hit with CRYO element
 * damage credited to summoner. A sweep that finds any entity starts a 20-tick cooldown, while one
 * that finds nothing is retried the next tick. It removes itself once livingTIme exceeds 200, and
 * the ICD field limits how often the element is applied.
 */
package com.mileren.genshinelement.Entity;

import com.mileren.genshinelement.Capability.ElementCapabilityFactory;
import com.mileren.genshinelement.GenshinElementReactions;
import com.mileren.genshinelement.item.VisionBase;

import java.util.List;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class GlacialWaltz extends MobEntity{

    public PlayerEntity summoner;

    /**
     * Element-application cooldown, decremented every tick with no lower bound. Only when it is 0
     * or less does a hit go through ApplyElementDamage, after which it is reset to
     * ElementCapabilityFactory.ICD_TIME.
     */
    public int ICD = 0;
    public int livingTIme;
    public int damageTime;

    public GlacialWaltz(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
    }

    @Override
    public void func_184224_h(boolean p_184224_1_) {
        super.func_184224_h(true);
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Refuses every hit routed through this method, so incoming damage never lowers its
        // health.
        return false;
    }

    public boolean func_189652_ae(){
        return true;
    }

    public boolean func_241849_j(Entity p_241849_1_){
        return false;
    }

    public boolean func_70104_M(){
        return false;
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
    }

    public static AttributeModifierMap.MutableAttribute setupAttribute() {
        return MobEntity.func_233639_cI_()
                .func_233815_a_(Attributes.field_233818_a_, 9999.0D) // Health
                .func_233815_a_(Attributes.field_233819_b_, 0.0D)
                .func_233815_a_(Attributes.field_233820_c_, 9999.0D);
    }

    public void func_70071_h_() {
        if(!this.field_70170_p.func_201670_d()){
            livingTIme++;
            ICD--;
            if(livingTIme % 4 == 0) createCloud();
            if(damageTime <= 0)
            {
                if(createAttackField())
                {
                    damageTime = 20;
                }
            }
            else{
                damageTime--;
            }

            if(livingTIme > 200)
            {
                // livingTIme is incremented before this check, so removal happens on the tick it
                // reaches 201.
                this.func_70106_y();
            }
        }
        super.func_70071_h_();
    }

    protected void createCloud(){
        AreaEffectCloudEntity area_cloud = new AreaEffectCloudEntity(func_130014_f_(), func_226277_ct_(), func_226278_cu_(), func_226281_cx_());
        area_cloud.func_184483_a(2.f);
        area_cloud.func_195059_a(ParticleTypes.field_197593_D);
        area_cloud.func_184485_d(0);
        area_cloud.func_184486_b(4);
        func_130014_f_().func_217376_c(area_cloud);
    }

    protected boolean createAttackField(){
        if(summoner == null) return false;
        float r = 2.f;
        // Bounds are floored and padded by r + 1 horizontally: with x = 10.5 and r = 2, minX =
        // floor(7.5) = 7 and maxX = floor(13.5) = 13. Vertically the box spans 25 blocks on either
        // side.
        int minX = MathHelper.func_76128_c(this.func_226277_ct_() - r - 1.0D);
        int maxX = MathHelper.func_76128_c(this.func_226277_ct_() + r + 1.0D);
        int minY = MathHelper.func_76128_c(this.func_226278_cu_() - 25D);
        int maxY = MathHelper.func_76128_c(this.func_226278_cu_() + 25D);
        int minZ = MathHelper.func_76128_c(this.func_226281_cx_() - r - 1.0D);
        int maxZ = MathHelper.func_76128_c(this.func_226281_cx_() + r + 1.0D);

        List<Entity> list = this.field_70170_p.func_72839_b(this, new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ));
        for(Entity entity : list)
        {
            float damage = 2.f;
            if(entity instanceof MobEntity && !(entity instanceof GlacialWaltz)) {
                // Only the first eligible mob reached while ICD is spent gets element damage. ICD
                // is reset inside the loop, so the rest of that sweep takes the plain 2.0.
                if (this.ICD <= 0) {
                    damage = GenshinElementReactions.ApplyElementDamage(VisionBase.EElementType.CRYO, damage, (LivingEntity) entity, summoner);
                    ICD = ElementCapabilityFactory.ICD_TIME;
                }
                entity.func_70097_a(DamageSource.field_76376_m, damage);
            }
        }
        // Counts every entity found in the box, not only the mobs that were hit, so any entity
        // present restarts the 20-tick cooldown.
        return list.size() > 0;
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
