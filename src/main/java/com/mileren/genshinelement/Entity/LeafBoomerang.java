/*
 * Moves a thrown leaf out along moveVec and then back to its summoner, damaging and pushing mobs
 * on the way. Inside the !func_201670_d() branch it travels along moveVec with a shrinking factor
 * for 41 calls. It then heads for the summoner until it is within distance 2 or duration runs out.
 * In both phases createCloud and createAttackField fire on fixed duration multiples, and
 * createAttackField uses ICD and ICDCount to limit how often the dendro element is applied.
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
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class LeafBoomerang extends MobEntity {

    public PlayerEntity summoner;
    /**
     * Set through setMoveVec before the first update. The zero default leaves the outward phase
     * without movement.
     */
    protected Vector3d moveVec = new Vector3d(0,0,0);
    /**
     * Counts down in both phases but is only checked for removal in the return phase.
     */
    protected int duration = 200;
    protected int flyingTime = 0;
    protected boolean isFlying = true;

    /**
     * ICD counts down on every call. ICDCount limits how many plain hits may land while ICD is
     * still positive.
     */
    public int ICD = 0;
    public int ICDCount = 0;


    public LeafBoomerang(EntityType<? extends MobEntity> type, World worldIn) {
        super(type, worldIn);

    }

    public void setMoveVec(Vector3d moveVec){
        this.moveVec = moveVec;
    }
    public Vector3d getMoveVec(){return this.moveVec;}
    public int getDuration() {
        return duration;
    }

    public void func_184224_h(boolean invulnerableIn) {
        super.func_184224_h(true);
    }
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }
    @Override
    public boolean func_189652_ae()
    {
        return true;
    }
    @Override
    public boolean func_70067_L() {
        return true;
    }
    @Override
    public boolean func_70104_M()
    {
        return false;
    }
    public static AttributeModifierMap.MutableAttribute setupAttribute() {
        return MobEntity.func_233639_cI_()
                .func_233815_a_(Attributes.field_233818_a_, 9999)
                .func_233815_a_(Attributes.field_233819_b_, 0);
    }


    @Override
    public void func_70071_h_(){
        if(!this.func_130014_f_().func_201670_d()){
            // A boomerang without a summoner is removed at once, since the return phase needs a
            // target to move to.
            if(this.summoner == null){
                this.func_70106_y();
                return;
            }
            this.duration--;
            ICD--;
            if(isFlying) {
                this.flyingTime++;
                // The scale factor is 0.5 - flyingTime/100: 0.49 on the first call, 0.10 on the
                // 40th and 0.09 on the 41st.
                this.func_213315_a(MoverType.SELF, moveVec.func_186678_a(0.5 - flyingTime / 100.0f));

                if (duration % 4 == 0)
                    this.createCloud();

                if (duration % 10 == 0)
                    this.createAttackField();
                // isFlying turns false on the 41st call, when flyingTime reaches 41.
                if(flyingTime>40)
                    this.isFlying = false;
            }
            else{
                // Heads toward the summoner using the offset from this boomerang to the summoner,
                // passed through func_72432_b and scaled by 0.4.
                this.func_213315_a(MoverType.SELF,this.summoner.func_213303_ch().func_178788_d(this.func_213303_ch()).func_72432_b().func_186678_a(0.4));
                if (duration % 4 == 0)
                    this.createCloud();

                if (duration % 10 == 0)
                    this.createAttackField();

                // Removed on coming within distance 2 of the summoner or once duration reaches 0.
                if(this.func_213303_ch().func_72438_d(this.summoner.func_213303_ch())<2 || this.duration<=0)
                    this.func_70106_y();
            }
        }
        super.func_70071_h_();
    }


    protected void createCloud(){
        AreaEffectCloudEntity cloud = new AreaEffectCloudEntity(this.func_130014_f_(),this.func_226277_ct_(),this.func_226278_cu_() + 0.5D,this.func_226281_cx_());
        cloud.func_184483_a(2.0f);
        cloud.func_195059_a(ParticleTypes.field_218420_D);
        cloud.func_184485_d(0);
        cloud.func_184486_b(4);
        this.func_130014_f_().func_217376_c(cloud);
    }

    protected void createAttackField() {
        if (this.summoner == null)
            return;
        List<Entity> list = GenshinElement.GetRangeEntity(this.field_70170_p,2,this.func_213303_ch(),this);
        for(Entity entity:list){
            float damage = 1;
            if ((entity instanceof MobEntity)) {
                // An elemental hit sets ICDCount to 2. The next two mob hits while ICD is positive
                // deal plain damage 1, and the third applies the element again even if ICD has not
                // expired. ICDCount is shared by every mob in the list, so in one call with three
                // mobs only the first gets the element.
                if (ICD > 0 && ICDCount > 0)
                    ICDCount--;
                else {
                    damage = GenshinElementReactions.ApplyElementDamage(VisionBase.EElementType.DENDRO, damage, (LivingEntity) entity, summoner);
                    ICD = ElementCapabilityFactory.ICD_TIME;
                    ICDCount = 2;
                }
                entity.func_70097_a(DamageSource.field_76376_m, damage);
                // Each mob hit is pushed along moveVec scaled by 0.2 and given an effect with
                // duration 60 and amplifier 2.
                entity.func_213317_d(moveVec.func_186678_a(0.2f));
                ((MobEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 2));
            }
        }
    }



}
