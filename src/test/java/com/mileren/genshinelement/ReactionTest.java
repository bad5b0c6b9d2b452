/*
 * Each test wears one Vision, puts a zombie 3 blocks ahead with another element's aura, hits it
 * once and checks the damage, which effects remain, and the reaction's text and cloud colour. A
 * second mob in the same test needs cap().setICD(0) first, because the first hit started the ICD
 * and a hit during it carries no element.
 */
package com.mileren.genshinelement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mileren.genshinelement.Client.TextRender;
import com.mileren.genshinelement.Effect.ModEffect;
import com.mileren.genshinelement.Entity.DendroCore;
import com.mileren.genshinelement.item.ModItems;

import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraftforge.fml.RegistryObject;

import org.junit.jupiter.api.Test;

/** Each reaction from a player's hit on a zombie 3 blocks ahead that carries the other element; the player is level 0, the hit does 1. */
class ReactionTest extends GameTest {
    private ZombieEntity target;

    /**
     * The aura goes on before the attack so the hit meets it; the zombie is kept in target for the
     * test's checks.
     */
    private ZombieEntity hit(RegistryObject<Item> vision, RegistryObject<Effect> element) {
        wear(vision);
        target = zombie(0, 3);
        aura(target, element);
        player.attackTargetEntityWithCurrentItem(target);
        return target;
    }

    @Test
    void vaporizeAndMeltMultiplyTheHitAndUseBothAuras() {
        hit(ModItems.PYRO_VISION, ModEffect.HYDROELEMENT_EFFECT);
        // The hit's 1 is multiplied by 1.5: 20 - 1 × 1.5 = 18.5, and both auras are used up.
        assertHealth(18.5F, target);
        assertTrue(target.getActivePotionEffects().isEmpty());
        assertReaction("Vaporize", 0xE7F4FE);
    }

    @Test
    void aCryoHitOnAPyroMobMelts() {
        hit(ModItems.CYRO_VISION, ModEffect.PYROELEMENT_EFFECT);
        assertHealth(18.5F, target);
        assertTrue(target.getActivePotionEffects().isEmpty());
        assertReaction("Melt", 0xE7F4FE);
    }

    @Test
    void overloadedHurtsAndKnocksAwayWhatIsNear() {
        ZombieEntity near = zombie(1, 3), far = zombie(0, 6);
        hit(ModItems.PYRO_VISION, ModEffect.ELECTROELEMENT_EFFECT);
        // The target takes the hit's 1 plus 5, the zombie a block to its side 5; the zombie at z =
        // 6 and the player, each 3 blocks from the target, take nothing.
        assertHealth(14, target);
        assertHealth(15, near);
        assertEquals(1.0D, near.func_213322_ci().field_72448_b, 1e-9);
        assertHealth(20, far);
        assertHealth(20, player);
        assertFalse(has(target, ModEffect.ELECTROELEMENT_EFFECT));
        assertReaction("Overloaded", 0xC71585);
    }

    @Test
    void superconductMarksTheMobForOneMoreDamage() {
        hit(ModItems.CYRO_VISION, ModEffect.ELECTROELEMENT_EFFECT);
        assertTrue(has(target, ModEffect.SUPERCONDUCT_EFFECT));
        assertFalse(has(target, ModEffect.CRYOELEMENT_EFFECT) || has(target, ModEffect.ELECTROELEMENT_EFFECT));
        // A superconduct-marked mob takes one more than the hit: 20 - (1 + 1) = 18, then another 2
        // on the next hit, giving 16.
        assertHealth(18, target);
        player.attackTargetEntityWithCurrentItem(target);
        assertHealth(16, target);
        assertReaction("Superconduct", 0x74B1E7);

        // newGame starts over so the Electro Vision can be worn; the reverse pairing gives the
        // same 18.
        newGame();
        hit(ModItems.ELECTRO_VISION, ModEffect.CRYOELEMENT_EFFECT);
        assertHealth(18, target);
    }

    @Test
    void electroChargedAndFrozenReplaceBothAuras() {
        hit(ModItems.HYDRO_VISION, ModEffect.ELECTROELEMENT_EFFECT);
        assertEquals(100, target.func_70660_b(ModEffect.ELECTROCHARGED_EFFECT.get()).func_76459_b());
        assertFalse(has(target, ModEffect.HYDROELEMENT_EFFECT) || has(target, ModEffect.ELECTROELEMENT_EFFECT));
        assertReaction("ElectroCharged", 0x9400D3);

        // Clears the ICD the first hit started, so this hit carries Hydro again.
        cap().setICD(0);
        ZombieEntity cold = zombie(1, 3);
        aura(cold, ModEffect.CRYOELEMENT_EFFECT);
        player.attackTargetEntityWithCurrentItem(cold);
        assertEquals(80, cold.func_70660_b(ModEffect.FROZEN_EFFECT.get()).func_76459_b());
        assertFalse(has(cold, ModEffect.HYDROELEMENT_EFFECT) || has(cold, ModEffect.CRYOELEMENT_EFFECT));
        assertReaction("Frozen", 0x55FFFF);
    }

    @Test
    void burningSetsTheMobOnFire() {
        hit(ModItems.PYRO_VISION, ModEffect.DENDROELEMENT_EFFECT);
        assertTrue(target.func_70027_ad());
        assertTrue(target.getActivePotionEffects().isEmpty());
        assertReaction("Burning", 0xFF5555);
    }

    @Test
    void catalyzeThenAggravateAndSpreadAddFour() {
        hit(ModItems.ELECTRO_VISION, ModEffect.DENDROELEMENT_EFFECT);
        assertTrue(has(target, ModEffect.CATALYZE_EFFECT));
        // Catalyze takes 5: the hit's 1 and 4 more.
        assertHealth(20 - 5, target);
        assertReaction("Catalyze", 0x00C84B);

        cap().setICD(0);
        ZombieEntity quickened = zombie(1, 3);
        // CATALYZE_EFFECT as an aura gives the quickened state that Aggravate and Spread need.
        aura(quickened, ModEffect.CATALYZE_EFFECT);
        player.attackTargetEntityWithCurrentItem(quickened);
        assertHealth(15, quickened);
        assertReaction("Aggravate", 0xFF55FF);
    }

    @Test
    void aDendroHitOnAQuickenedMobSpreads() {
        hit(ModItems.DENDRO_VISION, ModEffect.CATALYZE_EFFECT);
        assertHealth(15, target);
        assertReaction("Spread", 0x00C84B);
    }

    @Test
    void bloomLeavesADendroCore() {
        hit(ModItems.HYDRO_VISION, ModEffect.DENDROELEMENT_EFFECT);
        assertEquals(1, all(DendroCore.class).size());
        // The core appears at y 65, one block above the ground at 64, and sinks from there, as
        // SummonTest follows.
        assertEquals(65, all(DendroCore.class).get(0).func_226278_cu_(), 1e-9);
        assertFalse(has(target, ModEffect.HYDROELEMENT_EFFECT) || has(target, ModEffect.DENDROELEMENT_EFFECT));
        assertReaction("Bloom", 0x91E986);
    }

    @Test
    void swirlSpreadsTheAuraAndDamageToMobsButNotPlayers() {
        ZombieEntity near = zombie(2, 3);
        hit(ModItems.ANEMO_VISION, ModEffect.PYROELEMENT_EFFECT);
        assertTrue(has(near, ModEffect.PYROELEMENT_EFFECT));
        // The zombie 2 blocks to the side takes 1.5 + 2 and gains Pyro though it was never hit;
        // the target takes those plus the hit's 1; the player, 3 blocks away, takes nothing.
        assertHealth(20 - 1.5F - 2, near);
        assertHealth(20 - 1 - 1.5F - 2, target);
        assertHealth(20, player);
        assertReaction("Swirl", 0x7EFBC3);
    }

    @Test
    void crystalizeShieldsThePlayer() {
        hit(ModItems.GEO_VISION, ModEffect.PYROELEMENT_EFFECT);
        assertFalse(has(target, ModEffect.PYROELEMENT_EFFECT));
        assertTrue(has(player, ModEffect.CRYSTALIZE_EFFECT));
        // The shield's absorption is kept in the capability: 8 here.
        assertEquals(8, cap().getAbsorp());
        assertReaction("Crystalize", 0xBA800D);
    }

    @Test
    void aVisionHitWithNothingToReactWithLeavesOnlyItsElement() {
        hit(ModItems.GEO_VISION, ModEffect.DENDROELEMENT_EFFECT);
        assertFalse(has(player, ModEffect.CRYSTALIZE_EFFECT));
        assertTrue(has(target, ModEffect.DENDROELEMENT_EFFECT));
        // Geo meets Dendro without a reaction, so no text is sent at all.
        assertTrue(TextRender.elemenTextList.isEmpty());
    }

    @Test
    void strengthFollowsTheLevelClampedToFifty() {
        player.field_71068_ca = 20;
        hit(ModItems.PYRO_VISION, ModEffect.HYDROELEMENT_EFFECT);
        // The factors seen, 1 at level 0, 1.2 at level 20 and 1.5 at level 100, fit 1 + level /
        // 100 with the level capped at 50.
        assertHealth(20 - 1.5F * 1.2F, target);

        player.field_71068_ca = 100;
        cap().setICD(0);
        ZombieEntity second = zombie(1, 3);
        aura(second, ModEffect.HYDROELEMENT_EFFECT);
        player.attackTargetEntityWithCurrentItem(second);
        assertHealth(20 - 1.5F * 1.5F, second);
    }
}
