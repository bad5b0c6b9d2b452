/*
 * Defines the Geo vision. Its burst grants SWEEPING_TIME for 300 ticks, and its skill deals Geo
 * damage to mobs within 2 blocks of the player, then gives the player Effects.field_76429_m.
 * VisionBase.UseSkill applies the skill cooldown afterwards.
 */
package com.mileren.genshinelement.item;

import com.mileren.genshinelement.Effect.ModEffect;
import com.mileren.genshinelement.GenshinElement;
import com.mileren.genshinelement.GenshinElementReactions;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class GeoVision extends VisionBase {
    public GeoVision(Properties properties) {
        super(properties);
        this.elementType = EElementType.GEO;
        // VisionBase.UseSkill applies this 480-tick skill cooldown after the skill's own effects
        // have run.
        this.skillCoolTime = 480;
        this.burstCoolTime = 300;
        this.burstEnergy = 60;
        this.skillGetEnergy = 10;
    }

    @Override
    public boolean UseBurst(World worldIn, PlayerEntity playerIn) {
        playerIn.func_195064_c(new EffectInstance(ModEffect.SWEEPING_TIME.get(),300,0));
        return super.UseBurst(worldIn, playerIn);
    }

    @Override
    public boolean UseSkill(World worldIn, PlayerEntity playerIn) {
        // The range is centred on the player, not on a point ahead. Only MobEntity hits take
        // damage, starting from a base of 2 before ApplyElementDamage.
        List<Entity> list = GenshinElement.GetRangeEntity(playerIn.field_70170_p,2.0F,playerIn.func_213303_ch(),playerIn);
        for (Entity e : list){
            if (e instanceof MobEntity){
                float damage = GenshinElementReactions.ApplyElementDamage(EElementType.GEO,2,(LivingEntity) e,playerIn);
                e.func_70097_a(DamageSource.field_76376_m,damage);
            }
        }
        // Lasts 240 ticks at amplifier 3, which is level IV of the effect.
        playerIn.func_195064_c(new EffectInstance(Effects.field_76429_m,240,3));
        return super.UseSkill(worldIn, playerIn);
    }
}
