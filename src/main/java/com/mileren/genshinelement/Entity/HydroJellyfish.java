/*
 * Pulses a water field around its position that damages mobs and heals players. Each call of
 * func_70071_h_ counts down duration and effectDelay. When effectDelay reaches zero and a summoner
 * has been set through setSummoner, it spawns a short-lived particle cloud and plays a sound. It
 * then hits mobs within radius 4 with hydro element damage credited to the summoner, and heals
 * players in the same radius.
 */
package com.mileren.genshinelement.Entity;

import com.mileren.genshinelement.Effect.ModEffect;
import com.mileren.genshinelement.GenshinElement;
import com.mileren.genshinelement.GenshinElementReactions;
import com.mileren.genshinelement.item.VisionBase;

import java.util.List;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class HydroJellyfish extends Entity {

    /**
     * Lifetime counter in calls. Once it reaches zero func_241204_bJ_ is invoked, but the rest of
     * that call still runs.
     */
    public float duration = 240;
    /**
     * Starts at 0, so the first call already drops it to -1 and fires a pulse. It then resets to
     * 40, giving one pulse every 40 calls.
     */
    public float effectDelay = 0;

    public PlayerEntity summoner;

    public HydroJellyfish(EntityType<HydroJellyfish> entityIn, World worldIn) {
        super(entityIn, worldIn);
        this.func_82142_c(true);
    }


    @Override
    public boolean func_70104_M()
    {
        return false;
    }

    @Override
    public boolean func_70067_L()
    {
        return false;
    }

    @Override
    protected void func_70088_a() {

    }

    public void setSummoner(PlayerEntity player){
        this.summoner = player;
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {

    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {

    }

    @Override
    public void func_70071_h_(){
        this.duration--;
        effectDelay--;
        if(this.duration<=0)
            this.func_241204_bJ_();

        // Without a summoner there is no pulse and the superclass update is skipped too, though
        // the countdowns above still advance.
        if(this.summoner == null)
            return;


        if(effectDelay<=0){
            this.effectDelay = 40;
            float size = 4.0f;
            AreaEffectCloudEntity cloudEntity = new AreaEffectCloudEntity(this.func_130014_f_(), this.func_226277_ct_(), this.func_226278_cu_() + 0.5D,this.func_226281_cx_());
            cloudEntity.func_184483_a(size);
            cloudEntity.func_195059_a(ParticleTypes.field_203217_T);
            cloudEntity.func_184482_a(ModEffect.GetElementColor(VisionBase.EElementType.HYDRO));
            cloudEntity.func_184485_d(0);
            cloudEntity.func_184486_b(4);        //the death delay
            this.func_130014_f_().func_217376_c(cloudEntity);
            // Pitch is (1 + (a - b) * 0.2) * 0.7, with a and b random floats in [0,1), so it falls
            // between 0.56 and 0.84.
            this.func_130014_f_().func_184134_a(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (1.0F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F, false);
            // The search radius reuses size, so the hit area matches the cloud radius of 4.
            List<Entity> list = GenshinElement.GetRangeEntity(this.field_70170_p,size,this.func_213303_ch(),this);
            for(Entity entity:list){
                // Base damage 2 is reset for each entity before ApplyElementDamage scales it, so
                // one target's result does not carry over to the next.
                float damage = 2.0f;
                if((entity instanceof MobEntity)){
                    damage = GenshinElementReactions.ApplyElementDamage(VisionBase.EElementType.HYDRO,damage,(LivingEntity) entity,summoner);
                    entity.func_70097_a(DamageSource.field_76376_m,damage);
                }
                else if(entity instanceof PlayerEntity)
                    ((PlayerEntity)entity).func_70691_i(4);
            }
        }
        super.func_70071_h_();
    }
}
