/*
 * Checks effects that work over ticks: Electro-Charged pulsing on the charged zombie and its
 * neighbors within two blocks, and Frozen turning a mob's AI off and back on. It also covers the
 * particle clouds the four skill effects leave and Thorns Ivy giving Dendro only to a mob that hit
 * the player.
 */
package com.mileren.genshinelement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mileren.genshinelement.Effect.ModEffect;
import com.mileren.genshinelement.item.ModItems;

import java.util.Arrays;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;

import org.junit.jupiter.api.Test;

class EffectsOverTimeTest extends GameTest {
    @Test
    void electroChargedPulsesEveryFortyTicksOnWhatIsWithinTwo() {
        wear(ModItems.HYDRO_VISION);
        ZombieEntity charged = zombie(0, 3), near = zombie(1, 3), other = zombie(10, 3);
        player.field_71068_ca = 50;
        aura(charged, ModEffect.ELECTROELEMENT_EFFECT);
        // A Hydro hit on an Electro aura starts Electro-Charged, and the hit itself costs 1.
        player.attackTargetEntityWithCurrentItem(charged);
        assertHealth(19, charged);
        player.field_71068_ca = 0;
        cap().setICD(0);
        aura(other, ModEffect.ELECTROELEMENT_EFFECT);
        player.attackTargetEntityWithCurrentItem(other);
        tick(20);
        assertHealth(19, charged);
        // The first pulse lands 21 ticks after the hits: charged drops from 19 to 13 and near, one
        // block away, from 20 to 14, 6 each.
        tick(1);
        assertHealth(13, charged);
        assertHealth(14, near);
        // other, 10 blocks from charged, is out of its reach; the player, 3 blocks away, is not
        // hurt.
        assertHealth(17, other);
        assertHealth(20, player);
        // Forty ticks later a second pulse lands, taking charged from 13 to 7.
        tick(40);
        assertHealth(7, charged);
        tick(40);
        assertFalse(has(charged, ModEffect.ELECTROCHARGED_EFFECT));
        assertHealth(7, charged);
    }

    @Test
    void frozenStopsTheMobsAIWhileItLasts() {
        wear(ModItems.HYDRO_VISION);
        ZombieEntity zombie = zombie(0, 3);
        aura(zombie, ModEffect.CRYOELEMENT_EFFECT);
        player.attackTargetEntityWithCurrentItem(zombie);
        // Frozen lasts 80 ticks: the AI is still off at 79 and back on at 80.
        tick(79);
        assertTrue(zombie.isAIDisabled());
        tick(1);
        assertFalse(has(zombie, ModEffect.FROZEN_EFFECT));
        assertFalse(zombie.isAIDisabled());

        zombie.func_195064_c(new EffectInstance(ModEffect.FROZEN_EFFECT.get(), 80, 1));
        tick(1);
        // An 80-tick Frozen at amplifier 1 is removed after one tick, well before it would run
        // out.
        zombie.func_195063_d(ModEffect.FROZEN_EFFECT.get());
        assertFalse(zombie.isAIDisabled(), "removing Frozen frees the mob too");
    }

    @Test
    void theSkillEffectsLeaveTheirCloudsOnThePlayer() {
        player.func_195064_c(new EffectInstance(ModEffect.SEARING_ONSLAUGHT.get(), 160, 0));
        player.func_195064_c(new EffectInstance(ModEffect.NEREIDS_ASCENSION.get(), 160, 0));
        player.func_195064_c(new EffectInstance(ModEffect.PACTSWORN_PATHCLEANER.get(), 160, 0));
        player.func_195064_c(new EffectInstance(ModEffect.SWEEPING_TIME.get(), 160, 0));
        tick(2);
        for (Object particle : Arrays.asList(ParticleTypes.field_197631_x, ParticleTypes.field_203217_T, ParticleTypes.field_197616_i, ParticleTypes.field_197614_g)) {
            assertTrue(all(AreaEffectCloudEntity.class).stream().anyMatch(cloud -> cloud.getParticleData() == particle), particle + " cloud");
        }
    }

    @Test
    void thornsIvyGivesDendroToAMobThatAttackedAPlayer() {
        ZombieEntity attacker = zombie(0, 1), idle = zombie(1, 1);
        attacker.attackEntityAsMob(player);
        attacker.func_195064_c(new EffectInstance(ModEffect.THORNSIVY.get(), 100, 1));
        idle.func_195064_c(new EffectInstance(ModEffect.THORNSIVY.get(), 100, 1));
        // One tick later only the attacker has Dendro and has lost 1 health, while the idle zombie
        // keeps 20.
        tick(1);
        assertTrue(has(attacker, ModEffect.DENDROELEMENT_EFFECT));
        assertHealth(19, attacker);
        assertFalse(has(idle, ModEffect.DENDROELEMENT_EFFECT));
        assertHealth(20, idle);
        // Each zombie under Thorns Ivy leaves a cloud of this particle, attacker or not, two in
        // all.
        assertEquals(2, all(AreaEffectCloudEntity.class).stream().filter(cloud -> cloud.getParticleData() == ParticleTypes.field_218420_D).count());
    }
}
