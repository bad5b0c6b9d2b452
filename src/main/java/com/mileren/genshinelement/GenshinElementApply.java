/*
 * Forge event handlers that hook the element system into combat. When a player hurts a living
 * target, effect bonuses are added first. The total then goes through
 * GenshinElementReactions.ApplyElementDamage using the element of the player's vision. That step
 * is gated by an internal cooldown (ICD) kept in the player's capability. When a player kills a
 * mob, burst energy is added. Level-I element potion effects on non-players set off a reaction
 * worth a base of 2 damage.
 */
package com.mileren.genshinelement;

import com.mileren.genshinelement.Capability.Capabilities;
import com.mileren.genshinelement.Capability.IElementCapability;
import com.mileren.genshinelement.Effect.ModEffect;
import com.mileren.genshinelement.item.VisionBase;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class GenshinElementApply {
    @SubscribeEvent
    public void onLivingHurtEntity(LivingHurtEvent event) {
        //元素伤害判定
        LivingEntity attackEntity = (LivingEntity) event.getSource().func_76346_g();
        LivingEntity damagedEntity = event.getEntityLiving();
        // Damage with no source entity, such as falling or fire, leaves here untouched.
        if (attackEntity == null || damagedEntity == null) {
            return;
        }
        if (attackEntity instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) attackEntity;
            // Superconduct on the target adds a flat 1 before any element reaction, so the
            // reaction scales it too.
            if(damagedEntity.func_70644_a(ModEffect.SUPERCONDUCT_EFFECT.get())){event.setAmount(event.getAmount() + 1);}

            // func_70658_aO is the player's total armor, so 20 armor adds 10 damage.
            if(player.func_70644_a(ModEffect.SWEEPING_TIME.get())){
                event.setAmount(event.getAmount() + player.func_70658_aO() * 0.5F);
            }
            if(damagedEntity.func_70644_a(ModEffect.NEREIDS_ASCENSION.get())){
                // Heals the attacker 2 health (one heart) for each hit on a target with this
                // effect.
                player.func_70691_i(2F);
            }
            VisionBase.EElementType ApplyElementType = GenshinElementVision.GetElementalDamageType(player);
            IElementCapability cap = Capabilities.getPlayerData(player);
            // Pyro attack during Searing Onslaught with charges left: it uses one charge, gains 3
            // energy and adds 4 damage before the reaction. It skips the ICD check. The effect is
            // removed when the last charge is spent.
            if(ApplyElementType == VisionBase.EElementType.PYRO &&
               player.func_70644_a(ModEffect.SEARING_ONSLAUGHT.get()) &&
               Capabilities.getPlayerData(player).getCount() > 0){
                cap.subCount();
                cap.addBurstEnergy(3);
                if(!cap.hasCount()){player.func_195063_d(ModEffect.SEARING_ONSLAUGHT.get());}
                event.setAmount(GenshinElementReactions.ApplyElementDamage(ApplyElementType, event.getAmount() + 4F, damagedEntity, player));

            }else{//如果不是燃尽的暴怒炽焰
                // Otherwise the element applies only when the ICD is clear, and the cooldown
                // restarts at once. Hits during the ICD keep their bonuses but get no reaction.
                if(!cap.hasICD()){
                    cap.setICDCoolTIme();
                    event.setAmount(GenshinElementReactions.ApplyElementDamage(ApplyElementType, event.getAmount(), damagedEntity, player));
                }
            }

        }
    }

    @SubscribeEvent
    public void onEntityDead(LivingDeathEvent event){
        //击杀蓄力
        if(event.getSource().func_76346_g() instanceof PlayerEntity && event.getEntityLiving() instanceof MobEntity){
            // func_201670_d is the client-side check, so energy is only granted on the server.
            if(!event.getEntityLiving().field_70170_p.func_201670_d() && event.getPhase() == EventPriority.NORMAL){
                // Each mob killed by a player gives that player 4 burst energy.
                Capabilities.getPlayerData((PlayerEntity) event.getSource().func_76346_g()).addBurstEnergy(4);
            }
        }
    }

    @SubscribeEvent
    public void onPotionActive(PotionEvent.PotionApplicableEvent event){
        // Players are skipped here; this reaction path only covers other living entities.
        if(event.getEntityLiving() instanceof PlayerEntity)return;
        // Only amplifier 0 (level I) effects set off a reaction; higher levels apply normally.
        if(event.getPotionEffect().func_76458_c() != 0)return;
        // Base damage fed to the reaction. Each Apply call gets a null attacker because no entity
        // caused the potion.
        float dmg = 2F;
        if(event.getPotionEffect().func_188419_a() == ModEffect.PYROELEMENT_EFFECT.get()){
            dmg = GenshinElementReactions.ApplyPyro(dmg, event.getEntityLiving(), null);
        }
        else if(event.getPotionEffect().func_188419_a() == ModEffect.HYDROELEMENT_EFFECT.get()){
            dmg = GenshinElementReactions.ApplyHydro(dmg, event.getEntityLiving(), null);
        }
        else if(event.getPotionEffect().func_188419_a() == ModEffect.ELECTROELEMENT_EFFECT.get()){
            dmg = GenshinElementReactions.ApplyElectro(dmg, event.getEntityLiving(), null);
        }
        else if(event.getPotionEffect().func_188419_a() == ModEffect.CRYOELEMENT_EFFECT.get()){
            dmg = GenshinElementReactions.ApplyCryo(dmg, event.getEntityLiving(), null);
        }
        else if(event.getPotionEffect().func_188419_a() == ModEffect.DENDROELEMENT_EFFECT.get()){
            dmg = GenshinElementReactions.ApplyDendro(dmg, event.getEntityLiving(), null);
        }
        else return;
        // A negative result deals its absolute value as magic damage and denies the effect. For
        // example, -6 deals 6 damage and the effect is not added. A non-negative result deals that
        // damage and lets the effect apply.
        if(dmg < 0){
            event.getEntityLiving().func_70097_a(DamageSource.field_76376_m, -dmg);
            event.setResult(Event.Result.DENY);
        }else{
            event.getEntityLiving().func_70097_a(DamageSource.field_76376_m, dmg);
        }
    }
}
