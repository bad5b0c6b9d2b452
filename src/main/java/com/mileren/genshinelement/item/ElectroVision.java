/*
 * Defines the Electro vision, which sets Electro's cooldown and energy numbers and overrides the
 * burst and skill actions. The burst grants PACTSWORN_PATHCLEANER, clears the skill cooldown in
 * the player's capability data and spawns an Electro-coloured cloud at the player's position. The
 * skill spawns a cloud four blocks ahead and deals Electro damage to mobs near that point. While
 * PACTSWORN_PATHCLEANER is active, the skill also extends that effect, summons three MortuaryRite
 * entities and uses its own shorter cooldown in place of the base one.
 */
package com.mileren.genshinelement.item;

import com.mileren.genshinelement.Capability.Capabilities;
import com.mileren.genshinelement.Effect.ModEffect;
import com.mileren.genshinelement.Entity.ModEntity;
import com.mileren.genshinelement.Entity.MortuaryRite;
import com.mileren.genshinelement.GenshinElement;
import com.mileren.genshinelement.GenshinElementReactions;

import java.util.List;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class ElectroVision extends VisionBase {
    public ElectroVision(Properties properties) {
        super(properties);
        this.elementType = EElementType.ELECTRO;
        // VisionBase.UseSkill writes this 150 into the player data as the skill cooldown.
        // burstEnergy 80 and skillGetEnergy 8 feed VisionBase.addBurstEnergy, so one call gives 80
        // + 8 = 88.
        this.skillCoolTime = 150;
        this.burstCoolTime = 400;
        this.burstEnergy = 80;
        this.skillGetEnergy = 8;
    }

    @Override
    public boolean UseBurst(World worldIn, PlayerEntity playerIn) {
        // The effect lasts 200 ticks at amplifier 0. UseSkill checks for this effect to decide
        // whether to take its empowered branch.
        playerIn.func_195064_c(new EffectInstance(new EffectInstance(ModEffect.PACTSWORN_PATHCLEANER.get(), 200, 0)));
        AreaEffectCloudEntity cloud = new AreaEffectCloudEntity(playerIn.field_70170_p,playerIn.func_226277_ct_(),playerIn.func_226278_cu_(),playerIn.func_226281_cx_());
        // Zeroing the skill cooldown lets the skill fire at once, so it can reach the empowered
        // branch while the effect is still running.
        Capabilities.getPlayerData(playerIn).setSkillCoolTime(0);
        cloud.func_184483_a(3F);
        cloud.func_184482_a(ModEffect.GetElementColor(EElementType.ELECTRO));
        cloud.func_184485_d(0);
        cloud.func_184486_b(4);
        cloud.func_195059_a(ParticleTypes.field_197607_R);
        playerIn.field_70170_p.func_217376_c(cloud);
        return super.UseBurst(worldIn, playerIn);
    }

    @Override
    public boolean UseSkill(World worldIn, PlayerEntity playerIn) {
        // Takes the look vector, drops its vertical part and multiplies it by 4. Looking level
        // along +x, (1,0,0) gives a point 4 blocks ahead. Looking 45 degrees down,
        // (0.707,-0.707,0) gives only about 2.83, so the point moves closer as pitch grows.
        Vector3d skillPos = playerIn.func_213303_ch().func_178787_e(playerIn.func_70040_Z().func_216372_d(1.0D,0.0D,1.0D).func_186678_a(4));
        AreaEffectCloudEntity cloud = new AreaEffectCloudEntity(playerIn.field_70170_p,skillPos.field_72450_a,skillPos.field_72448_b,skillPos.field_72449_c);
        cloud.func_184483_a(4F);
        cloud.func_184482_a(ModEffect.GetElementColor(EElementType.ELECTRO));
        cloud.func_184485_d(0);
        cloud.func_184486_b(4);
        cloud.func_195059_a(ParticleTypes.field_197616_i);
        playerIn.field_70170_p.func_217376_c(cloud);
        // Only MobEntity instances within 3 blocks of skillPos are hurt. The base damage of 6 goes
        // through ApplyElementDamage, and its returned amount is what is dealt.
        List<Entity> list = GenshinElement.GetRangeEntity(playerIn.field_70170_p,3.0F,skillPos,playerIn);
        for (Entity e : list){
            if (e instanceof MobEntity){
                float damage = GenshinElementReactions.ApplyElementDamage(EElementType.ELECTRO,6,(LivingEntity) e,playerIn);
                e.func_70097_a(DamageSource.field_76376_m,damage);
            }
        }
        if (playerIn.func_70644_a(ModEffect.PACTSWORN_PATHCLEANER.get())){
            int duration = playerIn.func_70660_b(ModEffect.PACTSWORN_PATHCLEANER.get()).func_76459_b();
            // Reapplies the effect with its remaining duration plus 30 ticks, so each empowered
            // cast extends it by 1.5 seconds.
            playerIn.func_195064_c(new EffectInstance(ModEffect.PACTSWORN_PATHCLEANER.get(), duration + 30, 0));
            // i runs -1, 0, 1, giving three rites placed 2 blocks out along the horizontal look,
            // turned -i*30 degrees (30, 0 and -30). Each rite's yaw is the player's yaw plus i*30.
            for (int i = -1 ; i < 2; i++){
                MortuaryRite mortuary = new MortuaryRite(ModEntity.MORTUARY_RITE.get(),worldIn);
                Vector3d pos = playerIn.func_213303_ch().func_178787_e(playerIn.func_70040_Z().func_216372_d(2.0D,0.0D,2.0D).func_178785_b((float)Math.toRadians(-i * 30)));
                mortuary.func_70107_b(pos.func_82615_a(),pos.func_82617_b() + 0.5D,pos.func_82616_c());
                mortuary.func_70080_a(pos.func_82615_a(),pos.func_82617_b() + 0.5D,pos.func_82616_c(),playerIn.field_70177_z + i * 30,playerIn.field_70125_A);
                mortuary.summoner = playerIn;
                worldIn.func_217376_c(mortuary);
            }
            // Sets 60 and returns without calling super, so VisionBase.UseSkill never overwrites
            // it with the normal 150.
            Capabilities.getPlayerData(playerIn).setSkillCoolTime(60);
            return true;
        }
        return super.UseSkill(worldIn, playerIn);
    }
}
