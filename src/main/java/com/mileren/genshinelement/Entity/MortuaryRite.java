/*
 * Drives a short-lived electro field that moves each call and strikes nearby mobs for its
 * summoner. Inside the !func_201670_d() branch, each call lowers livingTime and ICD and moves by
 * Vector3d.func_189984_a(func_189653_aC()). On every fourth count it drops a particle cloud and
 * hits mobs within radius 2. A shared ICD lets only hits made while the cooldown is expired carry
 * the electro element, and the entity removes itself when livingTime reaches zero.
 */
package com.mileren.genshinelement.Entity;

import com.mileren.genshinelement.Capability.ElementCapabilityFactory;
import com.mileren.genshinelement.GenshinElement;
import com.mileren.genshinelement.GenshinElementReactions;
import com.mileren.genshinelement.item.VisionBase;

import java.util.List;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class MortuaryRite extends MobEntity {

    public PlayerEntity summoner;
    /**
     * Counts down from 20. Pulses fire at 16, 12, 8, 4 and 0, five in all, and the entity is
     * removed right after the one at 0.
     */
    public int livingTime = 20;
    /**
     * Shared by every target. Only hits made while ICD is at or below zero get the element, after
     * which it is set to ElementCapabilityFactory.ICD_TIME.
     */
    public int ICD = 0;

    public MortuaryRite(EntityType<? extends MobEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public boolean func_82150_aj()
    {
        return true;
    }

    public boolean func_189652_ae()
    {
        return true;
    }

    public boolean func_241849_j(Entity p_241849_1_) {
        return false;
    }

    public boolean func_70104_M()
    {
        return false;
    }


    @Override
    protected void func_70088_a() {
        super.func_70088_a();
    }

    /**
     * Sets the first attribute to 9999 and the second to 0.
     */
    public static AttributeModifierMap.MutableAttribute setupAttribute() {
        return MobEntity.func_233639_cI_()
                .func_233815_a_(Attributes.field_233818_a_, 9999)
                .func_233815_a_(Attributes.field_233819_b_, 0);
    }

    @Override
    public void func_70071_h_(){
        if(!this.field_70170_p.func_201670_d()){
            livingTime--;
            ICD--;
            this.func_213315_a(MoverType.SELF, Vector3d.func_189984_a(this.func_189653_aC()));
            // Cloud and attack share the same every-fourth count, so each visible cloud marks a
            // hit.
            if(livingTime%4 == 0){
                this.createCloud();
                this.createAttackField();
            }
            if(livingTime<=0)
                this.func_70106_y();
        }
        super.func_70071_h_();
    }


    protected void createCloud(){
        AreaEffectCloudEntity cloud = new AreaEffectCloudEntity(this.func_130014_f_(),this.func_226277_ct_(),this.func_226278_cu_(),this.func_226281_cx_());
        cloud.func_184483_a(3f);
        cloud.func_195059_a(ParticleTypes.field_197616_i);
        cloud.func_184485_d(0);
        cloud.func_184486_b(4);
        this.func_130014_f_().func_217376_c(cloud);
    }

    protected void createAttackField() {
        if (this.field_70170_p.func_201670_d())
            return;
        if (this.summoner == null)
            return;
        List<Entity> list = GenshinElement.GetRangeEntity(this.field_70170_p,2,this.func_213303_ch(),this);
        for(Entity entity:list){
            float damage = 1;
            // Other MortuaryRite entities are skipped so overlapping rites do not hit each other.
            // In a pulse with several mobs and ICD expired, the first gets ApplyElementDamage on
            // base 1 and the rest take plain 1.
            if((entity instanceof MobEntity) && !(entity instanceof MortuaryRite)){
                if (ICD <= 0) {
                    damage = GenshinElementReactions.ApplyElementDamage(VisionBase.EElementType.ELECTRO, damage, (LivingEntity) entity, summoner);
                    ICD = ElementCapabilityFactory.ICD_TIME;
                }
                entity.func_70097_a(DamageSource.field_76376_m,damage);
            }
        }
    }

}
