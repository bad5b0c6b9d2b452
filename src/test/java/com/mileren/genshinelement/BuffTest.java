/*
 * Checks the skill buffs in melee: Searing Onslaught's three stronger Pyro hits that also add
 * energy, Sweeping Time's armor-based bonus with healing, Nereid's Ascension healing only on
 * attack, and the Crystalize shield soaking damage and knockback until drained.
 */
package com.mileren.genshinelement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mileren.genshinelement.Effect.ModEffect;
import com.mileren.genshinelement.item.ModItems;

import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.vector.Vector3d;

import org.junit.jupiter.api.Test;

class BuffTest extends GameTest {
    @Test
    void searingOnslaughtAddsFourToThreePyroHitsWithEnergy() {
        wear(ModItems.PYRO_VISION);
        press(KeyBinds.elementSkill);
        // The skill key leaves three boosted hits.
        assertEquals(3, cap().getCount());
        ZombieEntity zombie = zombie(0, 2);
        player.attackTargetEntityWithCurrentItem(zombie);
        // A boosted hit deals 5, the plain 1 of the last hit plus 4.
        assertHealth(15, zombie);
        assertEquals(2, cap().getCount());
        // Energy reads 9 after the first boosted hit.
        assertEquals(6 + 3, cap().getBurstEnergy());
        player.attackTargetEntityWithCurrentItem(zombie);
        player.attackTargetEntityWithCurrentItem(zombie);
        // The third hit uses up the count and ends the buff; health is 15 - 5 - 5 = 5.
        assertFalse(has(player, ModEffect.SEARING_ONSLAUGHT));
        assertHealth(5, zombie);
        player.attackTargetEntityWithCurrentItem(zombie);
        // With the buff gone, the fourth hit deals the plain 1.
        assertHealth(4, zombie);
    }

    @Test
    void sweepingTimeAddsHalfTheArmorAndHealsOnAttack() {
        player.getAttributeManager().setBaseValue(Attributes.ARMOR, 10);
        player.setHealth(10);
        player.func_195064_c(new EffectInstance(ModEffect.SWEEPING_TIME.get(), 300, 0));
        ZombieEntity zombie = zombie(0, 2);
        player.attackTargetEntityWithCurrentItem(zombie);
        // The hit deals 1 plain plus half of the 10 armor: 20 - 1 - 5 = 14.
        assertHealth(20 - 1 - 5, zombie);
        // The attack heals the player by 1, from 10 to 11.
        assertHealth(11, player);
    }

    @Test
    void nereidsAscensionHealsOnAttackAndNotWithout() {
        player.setHealth(10);
        player.attackTargetEntityWithCurrentItem(zombie(0, 2));
        assertHealth(10, player);
        player.func_195064_c(new EffectInstance(ModEffect.NEREIDS_ASCENSION.get(), 400, 0));
        player.attackTargetEntityWithCurrentItem(zombie(1, 2));
        assertHealth(11, player);
    }

    @Test
    void theCrystalizeShieldTakesTheDamageAndTheKnockbackUntilUsedUp() {
        player.func_195064_c(new EffectInstance(ModEffect.CRYSTALIZE_EFFECT.get(), 240, 0));
        cap().setAbsorp(8);
        ZombieEntity zombie = zombie(0, 1);
        zombie.attackEntityAsMob(player);
        assertHealth(20, player);
        // The shield took this hit, going from 8 to 6, and health stays at 20 with no knockback.
        assertEquals(6, cap().getAbsorp());
        assertEquals(Vector3d.ZERO, player.func_213322_ci());
        for (int i = 0; i < 3; i++) zombie.attackEntityAsMob(player);
        // Three more hits bring the shield from 6 to 4 to 2 to 0.
        assertTrue(has(player, ModEffect.CRYSTALIZE_EFFECT), "a shield at 0 still stands");
        zombie.attackEntityAsMob(player);
        assertFalse(has(player, ModEffect.CRYSTALIZE_EFFECT));
        // The fifth hit ends the shield instead of hurting the player, and absorp ends at 0, not
        // below.
        assertEquals(0, cap().getAbsorp());
        assertHealth(20, player);
        zombie.attackEntityAsMob(player);
        // Unshielded, the same zombie deals 3 and knocks the player back.
        assertHealth(17, player);
        assertNotEquals(Vector3d.ZERO, player.func_213322_ci());
    }
}
