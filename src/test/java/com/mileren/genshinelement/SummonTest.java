/*
 * Follows each summoned entity over world ticks: when it first deals damage, how far it reaches,
 * how it moves and when it goes. skill() and burst() wear a Vision and press its key, so a test
 * that needs another Vision or a clean field calls newGame first. Entities built directly, with no
 * summoner, show what a summon does alone; the last tests check that a summon's reaction on one
 * mob stays off the next, and the Dendro core's three endings.
 */
package com.mileren.genshinelement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mileren.genshinelement.Client.TextRender;
import com.mileren.genshinelement.Effect.ModEffect;
import com.mileren.genshinelement.Entity.DawnBird;
import com.mileren.genshinelement.Entity.DendroCore;
import com.mileren.genshinelement.Entity.GlacialWaltz;
import com.mileren.genshinelement.Entity.GlacialWaltzCore;
import com.mileren.genshinelement.Entity.HydroJellyfish;
import com.mileren.genshinelement.Entity.LeaLotusLamp;
import com.mileren.genshinelement.Entity.LeafBoomerang;
import com.mileren.genshinelement.Entity.ModEntity;
import com.mileren.genshinelement.Entity.MortuaryRite;
import com.mileren.genshinelement.item.ModItems;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.item.Item;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.RegistryObject;

import org.junit.jupiter.api.Test;

/** Each summon as its skill, burst or reaction makes it, over world ticks. */
class SummonTest extends GameTest {
    private void skill(RegistryObject<Item> vision) {
        wear(vision);
        press(KeyBinds.elementSkill);
    }

    private void burst(RegistryObject<Item> vision) {
        wear(vision);
        pressBurstWithFullEnergy();
    }

    @Test
    void theDawnBirdFliesOnBurningMobsThenRisesAndIsGone() {
        ZombieEntity zombie = zombie(0, 6);
        burst(ModItems.PYRO_VISION);
        DawnBird bird = all(DawnBird.class).get(0);
        // Nothing in the first 3 ticks; on the fourth the bird is at z = 2 + 4 × 0.375 = 3.5 and
        // the zombie takes 4 and Pyro.
        tick(3);
        assertHealth(20, zombie);
        tick(1);
        assertEquals(2 + 4 * 0.375, bird.func_226281_cx_(), 1e-9);
        assertHealth(16, zombie);
        assertTrue(has(zombie, ModEffect.PYROELEMENT_EFFECT));
        assertTrue(all(AreaEffectCloudEntity.class).stream().anyMatch(cloud -> cloud.getParticleData() == ParticleTypes.field_197631_x));
        // The bird then rises above 64.5; it is still there after 99 ticks and gone on the 100th.
        tick(95);
        assertTrue(bird.func_226278_cu_() > 64.5 && !bird.removed);
        tick(1);
        assertTrue(bird.removed);

        // A bird with no summoner hurts nothing over 8 ticks, even a zombie one block away.
        DawnBird alone = new DawnBird(ModEntity.DAWN_BIRD.get(), world);
        alone.func_70107_b(10, World.GROUND_Y, 10);
        world.func_217376_c(alone);
        ZombieEntity other = zombie(10, 11);
        tick(8);
        assertHealth(20, other);
    }

    @Test
    void theGlacialWaltzesCircleTheirSummonerAndChillMobs() {
        ZombieEntity zombie = zombie(0, 3);
        burst(ModItems.CYRO_VISION);
        GlacialWaltzCore core = all(GlacialWaltzCore.class).get(0);
        // The player moves to (5, 5); over 40 ticks the core follows to x = 5 and each waltz
        // circles it at radius 3.
        player.func_70107_b(5, World.GROUND_Y, 5);
        tick(40);
        assertEquals(5, core.func_226277_ct_(), 1e-9);
        for (GlacialWaltz waltz : all(GlacialWaltz.class)) {
            assertEquals(3, Math.hypot(waltz.func_226277_ct_() - 5, waltz.func_226281_cx_() - 5), 1e-6);
            // Waltzes refuse damage and keep 9999 health.
            assertFalse(waltz.func_70097_a(DamageSource.field_76376_m, 5));
            assertHealth(9999, waltz);
        }
        assertTrue(has(zombie, ModEffect.CRYOELEMENT_EFFECT));
        assertTrue(zombie.getHealth() < 20);
        // By 161 ticks in, all waltzes and the core are gone.
        tick(121);
        assertTrue(all(GlacialWaltz.class).isEmpty() && core.removed);
    }

    @Test
    void theHydroJellyfishPulsesEveryFortyTicks() {
        ZombieEntity zombie = zombie(0, 4), far = zombie(0, 9);
        // The player starts at 10 health so the heal shows.
        player.setHealth(10);
        skill(ModItems.HYDRO_VISION);
        // First pulse on the first tick: the zombie 4 ahead takes 2 and Hydro, the player heals 4
        // to 14, and the zombie 9 ahead is out of reach.
        tick(1);
        assertHealth(18, zombie);
        assertTrue(has(zombie, ModEffect.HYDROELEMENT_EFFECT));
        assertHealth(14, player);
        assertHealth(20, far);
        assertTrue(world.sounds.contains(SoundEvents.field_187539_bB));
        // No change through tick 40; the next pulse comes on tick 41, 40 ticks after the first.
        tick(39);
        assertHealth(18, zombie);
        tick(1);
        assertHealth(16, zombie);
        // Present after 239 ticks, gone after 240.
        tick(198);
        assertFalse(all(HydroJellyfish.class).isEmpty());
        tick(1);
        assertTrue(all(HydroJellyfish.class).isEmpty());
    }

    @Test
    void theLeaLotusLampChangesWithTheElementOnIt() {
        ZombieEntity near = zombie(0, 5), far = zombie(0, 8);
        burst(ModItems.DENDRO_VISION);
        LeaLotusLamp lamp = all(LeaLotusLamp.class).get(0);
        // The lamp first hits on tick 30: the zombie 5 ahead takes 2 and Dendro; the one at z = 8
        // is out of reach.
        tick(29);
        assertHealth(20, near);
        tick(1);
        assertHealth(18, near);
        assertTrue(has(near, ModEffect.DENDROELEMENT_EFFECT));
        assertHealth(20, far);

        // With Hydro on it, the lamp at z = 2 reaches the zombie at z = 8 on its next pulse, 30
        // ticks later; the lamp itself stays put and refuses damage.
        lamp.func_195064_c(new EffectInstance(ModEffect.HYDROELEMENT_EFFECT.get(), 120, 0));
        tick(30);
        assertTrue(has(far, ModEffect.DENDROELEMENT_EFFECT), "hydro widens the range to 6");
        assertEquals(2, lamp.func_226281_cx_(), 1e-9);
        assertFalse(lamp.func_70097_a(DamageSource.field_76376_m, 5));

        newGame();
        near = zombie(0, 5);
        burst(ModItems.DENDRO_VISION);
        // Electro on the lamp brings its first hit forward to tick 6.
        all(LeaLotusLamp.class).get(0).func_195064_c(new EffectInstance(ModEffect.ELECTROELEMENT_EFFECT.get(), 120, 0));
        tick(6);
        assertHealth(18, near);

        newGame();
        burst(ModItems.DENDRO_VISION);
        lamp = all(LeaLotusLamp.class).get(0);
        // Pyro on the lamp makes it explode within one tick and removes it.
        lamp.func_195064_c(new EffectInstance(ModEffect.PYROELEMENT_EFFECT.get(), 120, 0));
        tick(1);
        assertEquals(1, world.explosions.size());
        assertTrue(lamp.removed);
    }

    @Test
    void theLeafBoomerangFliesOutAndBackSlowingMobs() {
        ZombieEntity zombie = zombie(0, 4);
        skill(ModItems.DENDRO_VISION);
        LeafBoomerang boomerang = all(LeafBoomerang.class).get(0);
        // By tick 10 the zombie 4 ahead has taken 1, Dendro and a second effect.
        tick(10);
        assertHealth(19, zombie);
        assertTrue(has(zombie, ModEffect.DENDROELEMENT_EFFECT) && zombie.func_70644_a(Effects.field_76421_d));
        // By tick 41 the boomerang is past z = 5; by tick 61 it is gone, within 2.5 blocks of the
        // player.
        tick(31);
        assertTrue(boomerang.func_226281_cx_() > 5);
        tick(20);
        assertTrue(boomerang.removed);
        assertTrue(boomerang.func_213303_ch().func_72438_d(player.func_213303_ch()) < 2.5);

        // A boomerang with no summoner is removed on its first tick.
        LeafBoomerang alone = new LeafBoomerang(ModEntity.LEAF_BOOMERANG.get(), world);
        world.func_217376_c(alone);
        tick(1);
        assertTrue(alone.removed);
    }

    @Test
    void theMortuaryRitesGoForwardShockingMobsForTwentyTicks() {
        ZombieEntity zombie = zombie(0, 6);
        burst(ModItems.ELECTRO_VISION);
        // A skill press during the Electro burst calls three rites.
        press(KeyBinds.elementSkill);
        assertEquals(3, all(MortuaryRite.class).size());
        for (MortuaryRite rite : all(MortuaryRite.class)) {
            Vector3d out = rite.func_213303_ch().func_178788_d(player.func_213303_ch()), look = rite.func_70040_Z();
            assertEquals(2 * look.field_72450_a, out.field_72450_a, 1e-6, "each rite starts two blocks out the way it faces");
            assertEquals(2 * look.field_72449_c, out.field_72449_c, 1e-6);
        }
        // Within 4 ticks the zombie 6 ahead is shocked; the rites keep 9999 health and are gone
        // after 20 ticks.
        tick(4);
        assertTrue(has(zombie, ModEffect.ELECTROELEMENT_EFFECT));
        assertTrue(zombie.getHealth() < 20);
        for (MortuaryRite rite : all(MortuaryRite.class)) assertHealth(9999, rite);
        tick(16);
        assertTrue(all(MortuaryRite.class).isEmpty());
    }

    @Test
    void eachMobInASummonsFieldTakesTheSummonsDamageNotTheReactionOfTheMobBefore() {
        // Pyro burst: the wet zombie takes 6 (4 × 1.5) and the dry one beside it 4, so the first
        // mob's Vaporize does not carry to the second.
        ZombieEntity wet = zombie(0, 6), dry = zombie(1, 6);
        aura(wet, ModEffect.HYDROELEMENT_EFFECT);
        burst(ModItems.PYRO_VISION);
        tick(4);
        assertHealth(14, wet);
        assertHealth(16, dry);

        newGame();
        ZombieEntity burning = zombie(0, 4), plain = zombie(1, 4);
        aura(burning, ModEffect.PYROELEMENT_EFFECT);
        skill(ModItems.HYDRO_VISION);
        tick(1);
        // Jellyfish pulse: 3 on the Pyro zombie (2 × 1.5) against 2 on the plain one.
        assertHealth(17, burning);
        assertHealth(18, plain);

        newGame();
        ZombieEntity charged = zombie(0, 5), bare = zombie(1, 5);
        aura(charged, ModEffect.ELECTROELEMENT_EFFECT);
        burst(ModItems.DENDRO_VISION);
        tick(30);
        // Lamp: 6 on the Electro zombie, its 2 plus 4 as in ReactionTest's Catalyze, against 2 on
        // the bare one.
        assertHealth(14, charged);
        assertHealth(18, bare);
    }

    @Test
    void theDendroCoreSinksAndBurstsOrTakesHyperbloomAndBurgeon() {
        // Level 50, where the strength factor stops rising.
        player.field_71068_ca = 50;
        wear(ModItems.HYDRO_VISION);
        ZombieEntity zombie = zombie(0, 3);
        aura(zombie, ModEffect.DENDROELEMENT_EFFECT);
        player.attackTargetEntityWithCurrentItem(zombie);
        DendroCore core = all(DendroCore.class).get(0);
        float health = zombie.getHealth();
        // The zombie stands on the core and the player one block from it.
        zombie.func_70107_b(core.func_226277_ct_(), World.GROUND_Y, core.func_226281_cx_());
        player.func_70107_b(core.func_226277_ct_() + 1, World.GROUND_Y, core.func_226281_cx_());
        // The core sinks from 65 to the ground at 64 within 79 ticks, hurting nothing; on tick 80
        // it bursts, 9 to the zombie and a quarter of that, 2.25, to the player.
        tick(79);
        assertEquals(World.GROUND_Y, core.func_226278_cu_(), 1e-9);
        assertHealth(health, zombie);
        tick(1);
        assertTrue(core.removed);
        assertHealth(health - 9, zombie);
        assertHealth(20 - 9 * 0.25F, player);

        // A core built directly at (0, 10) with Electro on it bursts on the next tick: the zombie
        // 4 away takes 8, the one 10 away nothing.
        DendroCore hyper = new DendroCore(ModEntity.DENDRO_CORE.get(), world);
        hyper.func_70107_b(0, World.GROUND_Y, 10);
        world.func_217376_c(hyper);
        ZombieEntity nearest = zombie(0, 14), farther = zombie(0, 20);
        aura(hyper, ModEffect.ELECTROELEMENT_EFFECT);
        tick(1);
        assertTrue(hyper.removed);
        assertHealth(12, nearest);
        assertHealth(20, farther);
        assertReaction("HyperBloom", 0x9400D3);

        // With Pyro on it, a core at (0, 30) bursts as Burgeon: 4.5 to the zombie 4.5 blocks away.
        DendroCore burning = new DendroCore(ModEntity.DENDRO_CORE.get(), world);
        burning.func_70107_b(0, World.GROUND_Y, 30);
        world.func_217376_c(burning);
        ZombieEntity close = zombie(4.5, 30);
        aura(burning, ModEffect.PYROELEMENT_EFFECT);
        tick(1);
        assertTrue(burning.removed);
        assertHealth(20 - 4.5F, close);
        assertReaction("Burgeon", 0xFF6347);
        // Burgeon's text appears once.
        assertEquals(1, TextRender.elemenTextList.stream().filter(text -> text.str.equals("Burgeon")).count());
    }
}
