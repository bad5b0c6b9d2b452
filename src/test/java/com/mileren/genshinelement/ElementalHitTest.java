/*
 * Checks that a melee hit from a player wearing a Vision puts that Vision's element on the target
 * and starts the player's ICD, during which further hits carry no element, and that a hit without
 * a Vision only does damage.
 */
package com.mileren.genshinelement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mileren.genshinelement.Effect.ModEffect;
import com.mileren.genshinelement.item.ModItems;

import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.potion.EffectInstance;

import org.junit.jupiter.api.Test;

class ElementalHitTest extends GameTest {
    @Test
    void aMeleeHitGivesTheWornVisionsElementOnceAnICD() {
        wear(ModItems.HYDRO_VISION);
        ZombieEntity first = zombie(0, 2), second = zombie(1, 2);
        player.attackTargetEntityWithCurrentItem(first);
        EffectInstance hydro = first.func_70660_b(ModEffect.HYDROELEMENT_EFFECT.get());
        // 240 is the same length GameTest.aura gives, so tests that use aura start from what a
        // real hit leaves.
        assertEquals(240, hydro.func_76459_b());
        // The element adds no damage here: the zombie's 20 health minus the hit's 1.
        assertHealth(19, first);

        player.attackTargetEntityWithCurrentItem(second);
        assertFalse(has(second, ModEffect.HYDROELEMENT_EFFECT));
        tick(49);
        player.attackTargetEntityWithCurrentItem(second);
        assertFalse(has(second, ModEffect.HYDROELEMENT_EFFECT), "the ICD has a tick left");
        // The refused hit 49 ticks in did not restart the ICD, because the element lands again
        // exactly 50 ticks after the first hit.
        tick(1);
        player.attackTargetEntityWithCurrentItem(second);
        assertTrue(has(second, ModEffect.HYDROELEMENT_EFFECT));
    }

    @Test
    void withoutAVisionAHitIsPlain() {
        ZombieEntity zombie = zombie(0, 2);
        player.attackTargetEntityWithCurrentItem(zombie);
        assertHealth(19, zombie);
        assertTrue(zombie.getActivePotionEffects().isEmpty());
    }
}
