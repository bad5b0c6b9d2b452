/*
 * Mob that runs a two-phase flight and then removes itself. For 60 ticks it moves along moveVec
 * scaled by 0.75, and every fourth tick it spawns an AreaEffectCloudEntity and hits nearby
 * MobEntity instances with PYRO element damage credited to summoner. Afterwards it moves for 40
 * ticks by a vector built from moveVec and fixed constants, then calls func_70106_y. summoner and
 * moveVec are assigned from outside: with the default zero moveVec it stays put, and with a null
 * summoner no damage is dealt.
 */
package com.mileren.genshinelement.Entity;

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
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class DawnBird extends MobEntity{

    public PlayerEntity summoner;

    /**
     * Holds the ground-phase direction, which moves the bird by 0.75 times this vector.
     * createAttackField reuses it, offset by 0.125 upward, as the vector passed to each hit mob's
     * func_213317_d.
     */
    protected Vector3d moveVec = new Vector3d(0.0, 0.0, 0.0);
    /**
     * Ground-phase counter, decremented before the % 4 test. Bursts therefore fire at 56, 52, ...,
     * 4 and 0, fifteen in all, with the last on the same tick the phase switches to flying.
     */
    protected int duration = 60;
    protected int flyingTime = 40;
    protected boolean isFlying = false;

    public DawnBird(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
    }

    public boolean func_82150_aj() {
        return true;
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

    public void setMoveVec(Vector3d vel)
    {
        this.moveVec = vel;
    }

    public Vector3d getMoveVec()
    {
        return moveVec;
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();

    }

    public static AttributeModifierMap.MutableAttribute setupAttribute() {
        return MobEntity.func_233639_cI_()
                .func_233815_a_(Attributes.field_233818_a_, 9999.0D) // Health
                .func_233815_a_(Attributes.field_233819_b_, 0.0D);
    }

    public void func_70071_h_() {
        if(!isFlying){
            duration--;
            this.func_213315_a(MoverType.SELF, moveVec.func_186678_a(0.75D));
            if(duration % 4 == 0)
            {
                createCloud();
                createAttackField();
            }
            if(duration <= 0) isFlying = true;
        }
        else{
            this.flyingTime--;
            this.func_213315_a(MoverType.SELF, this.moveVec.func_72441_c(0.0D, 1.0D, 0.0d).func_216372_d(0.2D, 1.0D, 0.2D));
            if(this.flyingTime <= 0) this.func_70106_y();
        }
        super.func_70071_h_();
    }

    protected void createCloud(){
        AreaEffectCloudEntity area_cloud = new AreaEffectCloudEntity(func_130014_f_(), func_226277_ct_(), func_226278_cu_(), func_226281_cx_());
        area_cloud.func_184483_a(5.f);
        area_cloud.func_195059_a(ParticleTypes.field_197631_x);
        area_cloud.func_184485_d(0);
        area_cloud.func_184486_b(4);
        func_130014_f_().func_217376_c(area_cloud);
    }

    public boolean canUpdate(){
        return true;
    }

    protected void createAttackField(){
        if(summoner == null) return;
        float area = 4.0f;
        // Targets come from GetRangeEntity with radius 4 around this entity's position. Only
        // MobEntity results are hit, so players and other non-mob entities in range are skipped.
        List<Entity> list = GenshinElement.GetRangeEntity(this.field_70170_p, area, func_213303_ch(), this);
        for(Entity entity : list){
            float damage = 4.0f;
            if(entity instanceof MobEntity){
                // The base 4.0 passes through ApplyElementDamage, and its result is the amount
                // dealt. The cast holds because MobEntity extends LivingEntity.
                damage = GenshinElementReactions.ApplyElementDamage(VisionBase.EElementType.PYRO, damage, (LivingEntity) entity, summoner);
                entity.func_70097_a(DamageSource.field_76376_m, damage);
                entity.func_213317_d(this.moveVec.func_72441_c(0.0D, 0.125D, 0.0d));
            }
        }
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
