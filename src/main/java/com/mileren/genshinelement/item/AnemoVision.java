/*
 * Gives the wind vision its skill and burst. Both pick a center five units ahead along the
 * player's horizontal look. They damage living entities near it, push them toward that center and
 * upward, and spawn short particle clouds there. The base class's result is returned only after
 * these effects have already been applied.
 */
package com.mileren.genshinelement.item;

import com.mileren.genshinelement.Effect.ModEffect;
import com.mileren.genshinelement.GenshinElement;
import com.mileren.genshinelement.GenshinElementReactions;

import java.util.List;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class AnemoVision extends VisionBase {

    /**
     * Fills the inherited fields with this element's type, cooldowns, burst energy cost and the
     * energy gained per skill use.
     */
    public AnemoVision(Item.Properties properties) {
        super(properties);
        elementType=EElementType.ANEMO;
        skillCoolTime=80;
        burstCoolTime=300;
        burstEnergy=60;
        skillGetEnergy=8;
    }

    @Override
    public void curioTick(String identifier, int index, LivingEntity livingEntity, ItemStack stack) {
        super.curioTick(identifier, index, livingEntity, stack);
    }

    @Override
    public boolean UseSkill(World worldIn,PlayerEntity playerIn) {
        // The look vector has its y part zeroed but is not renormalized, so the distance shrinks
        // with pitch: looking 60 degrees down gives a horizontal length of 0.5, or 2.5 blocks
        // after scaling by 5.
        Vector3d skillPos = playerIn.func_213303_ch().func_178787_e(playerIn.func_70040_Z().func_216372_d(1,0,1).func_186678_a(5));
        // Passing the player as the last argument keeps the caster out of the list, given how the
        // burst below excludes it explicitly; non-living entities are filtered out in the loop.
        List<Entity> list = GenshinElement.GetRangeEntity(playerIn.field_70170_p,4.0f,skillPos,playerIn);
        for(Entity entity:list){
            if(entity instanceof LivingEntity) {
                // The base damage of 2 goes through the reaction logic first, and the returned
                // value is what is applied as magic damage.
                float damage= GenshinElementReactions.ApplyElementDamage(EElementType.ANEMO,2.0f,(LivingEntity) entity,playerIn);
                entity.func_70097_a(DamageSource.field_76376_m,damage);
                // Pull toward the center plus a fixed upward step, scaled by 0.4: an entity 3
                // blocks east at the same height gets (-1,1,0)*0.4 = (-0.4,0.4,0). An entity
                // exactly at the center has a zero direction, since normalize returns zero there,
                // and only rises at 0.4.
                entity.func_213317_d(skillPos.func_178788_d(entity.func_213303_ch()).func_72432_b().func_72441_c(0,1,0).func_186678_a(0.4));
            }

        }

        // This visual cloud has radius 4, no wait and a 4 tick life; it is spawned in the player's
        // world, not in the passed worldIn.
        AreaEffectCloudEntity cloud=new AreaEffectCloudEntity(playerIn.field_70170_p,skillPos.field_72450_a,skillPos.field_72448_b,skillPos.field_72449_c);
        cloud.func_184483_a(4.0f);
        cloud.func_184482_a(ModEffect.GetElementColor(EElementType.ANEMO));
        cloud.func_184485_d(0);
        cloud.func_184486_b(4);
        cloud.func_195059_a(ParticleTypes.field_197620_m);
        playerIn.field_70170_p.func_217376_c(cloud);
        return super.UseSkill(worldIn,playerIn);
    }

    @Override
    public boolean UseBurst(World worldIn,PlayerEntity playerIn) {
        // The center is found the same way as the skill's, so pitch shortens it in the same way.
        Vector3d skillPos = playerIn.func_213303_ch().func_178787_e(playerIn.func_70040_Z().func_216372_d(1,0,1).func_186678_a(5));
        float radius=5;
        // The box reaches one block past the radius and is floored to whole blocks: for a center x
        // of 10.3, minX is floor(4.3)=4 and maxX is floor(16.3)=16. Vertically it covers 2 below
        // to 5 above.
        int minX=MathHelper.func_76128_c(skillPos.func_82615_a() - radius - 1.0D);
        int maxX=MathHelper.func_76128_c(skillPos.func_82615_a() + radius + 1.0D);
        int minY=MathHelper.func_76128_c(skillPos.func_82617_b() - 2);
        int maxY=MathHelper.func_76128_c(skillPos.func_82617_b() + 5);
        int minZ=MathHelper.func_76128_c(skillPos.func_82616_c() - radius - 1.0D);
        int maxZ=MathHelper.func_76128_c(skillPos.func_82616_c() + radius + 1.0D);
        // This query excludes the player itself, so the caster is never hit or launched.
        List<Entity> list = playerIn.field_70170_p.func_72839_b(playerIn,new AxisAlignedBB(minX,minY,minZ,maxX,maxY,maxZ));
        for(Entity entity:list){
            if(entity instanceof LivingEntity) {
                // The base damage is 12, six times the skill's.
                float damage= GenshinElementReactions.ApplyElementDamage(EElementType.ANEMO,12.0f,(LivingEntity) entity,playerIn);
                entity.func_70097_a(DamageSource.field_76376_m,damage);
                // The horizontal pull is cut to 0.2 while the lift stays full: an entity 3 blocks
                // east at the same height gets (-1,1.5,0) mul (0.2,1,0.2) = (-0.2,1.5,0).
                entity.func_213317_d(skillPos.func_178788_d(entity.func_213303_ch()).func_72432_b().func_72441_c(0,1.5,0).func_216372_d(0.2,1.0,0.2));
            }
        }


        AreaEffectCloudEntity cloud=new AreaEffectCloudEntity(playerIn.field_70170_p,skillPos.field_72450_a,skillPos.field_72448_b,skillPos.field_72449_c);
        cloud.func_184483_a(4.0f);
        cloud.func_184482_a(ModEffect.GetElementColor(EElementType.ANEMO));
        cloud.func_184485_d(0);
        cloud.func_184486_b(4);
        cloud.func_195059_a(ParticleTypes.field_197620_m);
        playerIn.field_70170_p.func_217376_c(cloud);


        // The second cloud is one block higher with radius 5 and waits 10 ticks, so it appears
        // after the first has faded.
        cloud=new AreaEffectCloudEntity(playerIn.field_70170_p,skillPos.field_72450_a,skillPos.field_72448_b+1,skillPos.field_72449_c);
        cloud.func_184482_a(ModEffect.GetElementColor(EElementType.ANEMO));
        cloud.func_184483_a(5.0f);
        cloud.func_184485_d(10);
        cloud.func_184486_b(4);
        cloud.func_195059_a(ParticleTypes.field_197620_m);
        playerIn.field_70170_p.func_217376_c(cloud);

        // The third cloud is the widest, at radius 6, and the longest, at 8 ticks, with a
        // different particle.
        cloud=new AreaEffectCloudEntity(playerIn.field_70170_p,skillPos.field_72450_a,skillPos.field_72448_b,skillPos.field_72449_c);
        cloud.func_184482_a(ModEffect.GetElementColor(EElementType.ANEMO));
        cloud.func_184483_a(6.0f);
        cloud.func_184485_d(0);
        cloud.func_184486_b(8);
        cloud.func_195059_a(ParticleTypes.field_197622_o);
        playerIn.field_70170_p.func_217376_c(cloud);
        return super.UseBurst(worldIn,playerIn);
    }
}
