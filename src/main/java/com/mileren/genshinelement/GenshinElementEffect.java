/*
 * Forge handlers for the player-side effects of element statuses. Attacking while under Nereid's
 * Ascension or Sweeping Time heals. Crystallize acts as a shield backed by the capability's
 * absorption pool: it takes in incoming damage and blocks knockback until the pool runs out.
 */
package com.mileren.genshinelement;

import com.mileren.genshinelement.Capability.Capabilities;
import com.mileren.genshinelement.Effect.ModEffect;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class GenshinElementEffect {
    @SubscribeEvent
    public void onLivingAttackEvent(AttackEntityEvent event) {

        // Checked on every player attack, even before it is known whether the hit lands; it heals
        // 1 health (half a heart).
        if(event.getPlayer().func_70644_a(ModEffect.NEREIDS_ASCENSION.get()) ||
           event.getPlayer().func_70644_a(ModEffect.SWEEPING_TIME.get())){
            event.getPlayer().func_70691_i(1F);
        }

    }

    @SubscribeEvent
    public void onLivingDamageEntity(LivingDamageEvent event){
        LivingEntity entity = event.getEntityLiving();
        if(entity == null)return;
        if(entity instanceof PlayerEntity){
            PlayerEntity player = (PlayerEntity)entity;

            // Takes 75% of the damage, truncated to an int, from the pool; 10 damage takes 7. The
            // whole hit is cancelled even when it empties the pool, so the hit that breaks the
            // shield still does no damage.
            if(player.func_70644_a(ModEffect.CRYSTALIZE_EFFECT.get())){
                Capabilities.getPlayerData(player).subAbsorp((int)(event.getAmount() * 0.75F));
                // A pool below zero is clamped to 0 and the shield effect is removed.
                if(0 > Capabilities.getPlayerData(player).getAbsorp()){
                    Capabilities.getPlayerData(player).setAbsorp(0);
                    player.func_195063_d(ModEffect.CRYSTALIZE_EFFECT.get());
                }
                event.setAmount(0F);
                event.setCanceled(true);
            }
        }

    }


    @SubscribeEvent
    public void onLivingKnockbackEntity(LivingKnockBackEvent event){
        LivingEntity entity = event.getEntityLiving();
        if(entity instanceof PlayerEntity){
            if(entity.func_70644_a(ModEffect.CRYSTALIZE_EFFECT.get())){

                // Both cancels the event and zeroes the strength, so knockback is blocked while
                // the shield effect lasts.
                event.setCanceled(true);
                event.setStrength(0F);
            }
        }
    }
}
