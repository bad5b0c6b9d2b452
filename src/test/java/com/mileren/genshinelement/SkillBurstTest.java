/*
 * Checks the skill and burst keys for each Vision: the cool time and energy each press leaves,
 * what it summons or applies, when a press is refused, how kills refill energy and how cool times
 * count down on server and client. skill() presses and checks the cool time and the energy the
 * skill earned; burst() fills the energy, presses, and checks it was spent and the cool time set.
 */
package com.mileren.genshinelement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mileren.genshinelement.Capability.ClientElementCapabilityData;
import com.mileren.genshinelement.Effect.ModEffect;
import com.mileren.genshinelement.Entity.DawnBird;
import com.mileren.genshinelement.Entity.GlacialWaltz;
import com.mileren.genshinelement.Entity.GlacialWaltzCore;
import com.mileren.genshinelement.Entity.HydroJellyfish;
import com.mileren.genshinelement.Entity.LeaLotusLamp;
import com.mileren.genshinelement.Entity.LeafBoomerang;
import com.mileren.genshinelement.Entity.MortuaryRite;
import com.mileren.genshinelement.item.ModItems;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.item.Item;
import net.minecraft.potion.Effects;
import net.minecraftforge.fml.RegistryObject;

import org.junit.jupiter.api.Test;

class SkillBurstTest extends GameTest {
    private void play(RegistryObject<Item> vision) {
        // A new game empties the single charm slot and gives a new player with a fresh capability,
        // so each Vision starts from zero.
        newGame();
        wear(vision);
    }

    private void skill(int coolTime, int energy) {
        press(KeyBinds.elementSkill);
        assertEquals(coolTime, cap().getSkillCoolTime());
        assertEquals(energy, cap().getBurstEnergy());
    }

    private void burst(int coolTime) {
        pressBurstWithFullEnergy();
        assertEquals(0, cap().getBurstEnergy());
        assertEquals(coolTime, cap().getBurstCoolTime());
    }

    @Test
    void theSkillKeyRunsTheWornVisionsSkill() {
        wear(ModItems.CYRO_VISION);
        ZombieEntity ahead = zombie(0, 4), behind = zombie(0, -4);
        // Cryo skill: 120 cool time and 12 energy; the zombie 4 ahead takes 6 and Cryo, the one 4
        // behind takes nothing, and one cloud is left.
        skill(120, 12);
        assertHealth(14, ahead);
        assertTrue(has(ahead, ModEffect.CRYOELEMENT_EFFECT));
        assertHealth(20, behind);
        assertEquals(1, all(AreaEffectCloudEntity.class).size());
    }

    @Test
    void eachVisionsSkill() {
        play(ModItems.PYRO_VISION);
        skill(200, 6);
        // Pyro skill: SEARING_ONSLAUGHT and a second effect on the player, and the count set to 3.
        assertEquals(160, player.func_70660_b(ModEffect.SEARING_ONSLAUGHT.get()).func_76459_b());
        assertTrue(player.func_70644_a(Effects.field_76426_n));
        assertEquals(3, cap().getCount());

        play(ModItems.HYDRO_VISION);
        skill(400, 16);
        assertSame(player, all(HydroJellyfish.class).get(0).summoner);

        play(ModItems.ELECTRO_VISION);
        ZombieEntity zombie = zombie(0, 4);
        skill(150, 8);
        assertHealth(14, zombie);
        assertTrue(has(zombie, ModEffect.ELECTROELEMENT_EFFECT));

        play(ModItems.DENDRO_VISION);
        skill(160, 12);
        assertSame(player, all(LeafBoomerang.class).get(0).summoner);

        play(ModItems.ANEMO_VISION);
        zombie = zombie(0, 6);
        aura(zombie, ModEffect.PYROELEMENT_EFFECT);
        skill(80, 8);
        // 20 - 1.5 - 2 - 2: the same 1.5 + 2 a Swirl gives in ReactionTest, plus 2 more, and the
        // zombie is pulled toward the player at z = 0.
        assertHealth(20 - 1.5F - 2 - 2, zombie);
        assertTrue(zombie.func_213322_ci().field_72449_c < 0 && zombie.func_213322_ci().field_72448_b > 0, "pulled in");
        assertReaction("Swirl", 0x7EFBC3);

        play(ModItems.GEO_VISION);
        zombie = zombie(1, 0);
        skill(480, 10);
        // The Geo skill hits the zombie one block to the side for 2.
        assertHealth(18, zombie);
        assertTrue(player.func_70644_a(Effects.field_76429_m));
    }

    @Test
    void underPactswornPathclearerTheElectroSkillCallsThreeRites() {
        wear(ModItems.ELECTRO_VISION);
        // Burst first; the skill cool time after it is 60 instead of the Electro Vision's usual
        // 150.
        burst(400);
        skill(60, 8);
        assertEquals(3, all(MortuaryRite.class).size());
        // The burst set PACTSWORN_PATHCLEANER to 200 (see eachVisionsBurst), and the skill's three
        // rites added 30.
        assertEquals(200 + 30, player.func_70660_b(ModEffect.PACTSWORN_PATHCLEANER.get()).func_76459_b());
    }

    @Test
    void theSkillKeyDoesNothingDuringTheCoolTimeOrWithoutAVision() {
        ZombieEntity zombie = zombie(0, 4);
        // With no Vision worn the press changes nothing.
        press(KeyBinds.elementSkill);
        assertEquals(0, cap().getSkillCoolTime());
        assertHealth(20, zombie);

        wear(ModItems.CYRO_VISION);
        skill(120, 12);
        tick(1);
        // One tick later the cool time reads 119, so this press is refused: energy stays 12 and
        // the zombie stays at 14.
        press(KeyBinds.elementSkill);
        assertEquals(119, cap().getSkillCoolTime());
        assertEquals(12, cap().getBurstEnergy());
        assertHealth(14, zombie);
    }

    @Test
    void theBurstKeyRunsTheBurstWithFullEnergy() {
        wear(ModItems.PYRO_VISION);
        burst(240);
        assertSame(player, all(DawnBird.class).get(0).summoner);
        assertTrue(has(player, ModEffect.SEARING_ONSLAUGHT));
        assertEquals(3, cap().getCount());
    }

    @Test
    void eachVisionsBurst() {
        play(ModItems.HYDRO_VISION);
        burst(480);
        assertTrue(player.func_70644_a(Effects.field_76427_o) && player.func_70644_a(Effects.field_206827_D));
        assertEquals(400, player.func_70660_b(ModEffect.NEREIDS_ASCENSION.get()).func_76459_b());

        play(ModItems.CYRO_VISION);
        burst(300);
        assertEquals(1, all(GlacialWaltzCore.class).size());
        assertEquals(3, all(GlacialWaltz.class).size());

        play(ModItems.ELECTRO_VISION);
        // A skill cool time of 100 set before the Electro burst, which clears it to 0.
        cap().setSkillCoolTime(100);
        burst(400);
        assertEquals(0, cap().getSkillCoolTime());
        assertEquals(200, player.func_70660_b(ModEffect.PACTSWORN_PATHCLEANER.get()).func_76459_b());

        play(ModItems.DENDRO_VISION);
        burst(400);
        assertSame(player, all(LeaLotusLamp.class).get(0).summoner);

        play(ModItems.ANEMO_VISION);
        ZombieEntity zombie = zombie(2, 6);
        burst(300);
        // Anemo burst: the zombie at (2, 6) takes 12 and is lifted; three clouds are left.
        assertHealth(8, zombie);
        assertTrue(zombie.func_213322_ci().field_72448_b > 0, "lifted");
        assertEquals(3, all(AreaEffectCloudEntity.class).size());

        play(ModItems.GEO_VISION);
        burst(300);
        assertTrue(has(player, ModEffect.SWEEPING_TIME));
    }

    @Test
    void theBurstKeyIsRefusedShortOfEnergyOrDuringItsCoolTime() {
        wear(ModItems.PYRO_VISION);
        // 39 is short of the Pyro Vision's 40, so the press leaves the energy as it is.
        cap().setBurstEnergy(39);
        press(KeyBinds.elementBurst);
        assertEquals(39, cap().getBurstEnergy());
        cap().setBurstEnergy(40);
        // Full energy but 5 ticks of burst cool time left: refused as well, and no DawnBird
        // appears.
        cap().setBurstCoolTime(5);
        press(KeyBinds.elementBurst);
        assertEquals(40, cap().getBurstEnergy());
        assertTrue(all(DawnBird.class).isEmpty());
    }

    @Test
    void energyComesFromKillsUpToTheVisionsBurstEnergy() {
        wear(ModItems.PYRO_VISION);
        ZombieEntity zombie = zombie(0, 2);
        zombie.setHealth(1);
        player.attackTargetEntityWithCurrentItem(zombie);
        assertTrue(zombie.removed);
        // A kill gives 4 energy.
        assertEquals(4, cap().getBurstEnergy());
        cap().setBurstEnergy(38);
        zombie = zombie(0, 2);
        zombie.setHealth(1);
        player.attackTargetEntityWithCurrentItem(zombie);
        // 38 + 4 = 42 is capped at 40, the Pyro Vision's full energy.
        assertEquals(40, cap().getBurstEnergy());
    }

    @Test
    void coolTimesCountDownEachTickAndTheClientFollows() {
        wear(ModItems.GEO_VISION);
        cap().setICD(1);
        cap().setSkillCoolTime(2);
        cap().setBurstCoolTime(3);
        cap().setBurstEnergy(7);
        // Start: ICD 1, skill 2, burst 3. Ticks 1, 2 and 3 give skill 1, 0, 0 and burst 2, 1, 0;
        // the skill stays at 0 rather than going below, and the client copy matches after each
        // tick.
        for (int left = 2; left >= 0; left--) {
            tick(1);
            assertEquals(Math.max(left - 1, 0), cap().getSkillCoolTime());
            assertEquals(left, cap().getBurstCoolTime());
            assertEquals(cap().getSkillCoolTime(), ClientElementCapabilityData.getSkillCoolTime());
            assertEquals(cap().getBurstCoolTime(), ClientElementCapabilityData.getBurstCoolTime());
            assertEquals(7, ClientElementCapabilityData.getBurstEnergy());
        }
        // The ICD of 1 has run out too.
        assertFalse(cap().hasICD());
    }
}
