/*
 * Gives the ice vision its burst and skill. The burst spawns a core entity at the player, then
 * lets that core build its effect. The skill damages mobs near a point four units ahead and spawns
 * a brief particle cloud there. Both methods return the base class's result after their effects.
 */
package com.mileren.genshinelement.item;

import com.mileren.genshinelement.Effect.ModEffect;
import com.mileren.genshinelement.Entity.GlacialWaltzCore;
import com.mileren.genshinelement.Entity.ModEntity;
import com.mileren.genshinelement.GenshinElement;
import com.mileren.genshinelement.GenshinElementReactions;

import java.util.List;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class CryoVision extends VisionBase {

    /**
     * Sets this element's cooldowns, burst energy cost and the energy gained per skill use.
     */
    public CryoVision(Item.Properties properties) {
        super(properties);
        elementType=EElementType.CRYO;
        skillCoolTime=120;
        burstCoolTime=300;
        burstEnergy=60;
        skillGetEnergy=12;
    }

    @Override
    public boolean UseBurst(World worldIn,PlayerEntity playerIn) {
        GlacialWaltzCore core=new GlacialWaltzCore(ModEntity.GLACIAL_WALTZ_CORE.get(),worldIn);
        Vector3d pos=playerIn.func_213303_ch();
        // The core is placed half a block above the player's feet and copies the player's yaw and
        // pitch.
        core.func_70080_a(pos.func_82615_a(),pos.func_82617_b()+0.5,pos.func_82616_c(),playerIn.field_70177_z,playerIn.field_70125_A);
        // The core joins the world before its summoner is set and createWaltz runs, so both of
        // those happen on an entity that is already spawned.
        worldIn.func_217376_c(core);
        core.summoner=playerIn;
        core.createWaltz(worldIn,playerIn);
        return super.UseBurst(worldIn,playerIn);
    }

    @Override
    public boolean UseSkill(World worldIn,PlayerEntity playerIn) {
        // The y part of the look vector is dropped without renormalizing, so looking 60 degrees up
        // or down puts the center 2 blocks ahead instead of 4.
        Vector3d skillPos = playerIn.func_213303_ch().func_178787_e(playerIn.func_70040_Z().func_216372_d(1,0,1).func_186678_a(4));
        List<Entity> list= GenshinElement.GetRangeEntity(playerIn.field_70170_p,3.0f,skillPos,playerIn);
        for(Entity entity:list){
            // Only MobEntity instances are hit, so players and other living entities that are not
            // mobs are skipped; the cast below holds because every MobEntity is a LivingEntity.
            if(entity instanceof MobEntity){
                // The base damage of 6 passes through the reaction logic, and there is no
                // knockback.
                float damage= GenshinElementReactions.ApplyElementDamage(EElementType.CRYO,6.0f,(LivingEntity) entity,playerIn);
                entity.func_70097_a(DamageSource.field_76376_m,damage);
            }
        }

        // The visual cloud has radius 4, no wait and a 4 tick life.
        AreaEffectCloudEntity cloud=new AreaEffectCloudEntity(playerIn.field_70170_p,skillPos.field_72450_a,skillPos.field_72448_b,skillPos.field_72449_c);
        cloud.func_184483_a(4.0f);
        cloud.func_184482_a(ModEffect.GetElementColor(EElementType.CRYO));
        cloud.func_184485_d(0);
        cloud.func_184486_b(4);
        cloud.func_195059_a(ParticleTypes.field_197593_D);
        playerIn.field_70170_p.func_217376_c(cloud);
        return super.UseSkill(worldIn,playerIn);
    }
}
