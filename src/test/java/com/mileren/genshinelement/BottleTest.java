/*
 * Checks the element bottles in play. A thrown Pyro Bottle marks the zombie it hits and doses the
 * nearby thrower without harm, and it reacts instead on a zombie already holding Hydro. The bottle
 * item also waits 120 ticks between throws, with the last bottle leaving the hand.
 */
package com.mileren.genshinelement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mileren.genshinelement.Effect.ModEffect;
import com.mileren.genshinelement.item.ModItems;
import com.mileren.genshinelement.item.ModPotions;

import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.potion.PotionUtils;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraftforge.fml.RegistryObject;

import org.junit.jupiter.api.Test;

class BottleTest extends GameTest {
    /**
     * Returns the very stack placed in the main hand, so a test can watch its count fall.
     */
    private ItemStack hold(RegistryObject<Item> bottle, int count) {
        ItemStack stack = new ItemStack(bottle.get(), count);
        player.func_184201_a(EquipmentSlotType.MAINHAND, stack);
        return stack;
    }

    @Test
    void aThrownBottleGivesItsElementToTheMobItHits() {
        ItemStack stack = hold(ModItems.PYRO_BOTTLE, 3);
        ZombieEntity zombie = zombie(0, 3);
        player.rightClickItem(Hand.MAIN_HAND);
        PotionEntity potion = all(PotionEntity.class).get(0);
        assertSame(ModPotions.PYRO_POTION.get(), PotionUtils.getPotionFromItem(potion.getItem()));
        // One throw takes one bottle, so 3 becomes 2.
        assertEquals(2, stack.func_190916_E());
        assertEquals(1, player.getStat(Stats.field_75929_E.func_199076_b(ModItems.PYRO_BOTTLE.get())));
        tick(10);
        assertTrue(potion.removed);
        // Ten ticks after the throw, the zombie's Pyro still has over 110 ticks left.
        assertTrue(zombie.func_70660_b(ModEffect.PYROELEMENT_EFFECT.get()).func_76459_b() > 110, "the full potion on the mob it hit");
        // The hit itself costs 2 health, taking 20 down to 18.
        assertHealth(18, zombie);
        assertTrue(has(player, ModEffect.PYROELEMENT_EFFECT), "the thrower nearby gets the plain potion");
        assertHealth(20, player);

        // A later, unrelated effect leaves health at 18, so the damage came only from the hit.
        zombie.func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 0));
        assertHealth(18, zombie);
    }

    @Test
    void onAMobWithAnotherElementTheBottleReactsInsteadOfApplying() {
        hold(ModItems.PYRO_BOTTLE, 3);
        ZombieEntity zombie = zombie(0, 3);
        aura(zombie, ModEffect.HYDROELEMENT_EFFECT);
        player.rightClickItem(Hand.MAIN_HAND);
        tick(10);
        assertTrue(zombie.getActivePotionEffects().isEmpty());
        // The reaction deals 3 damage, 20 down to 17, against 2 for a plain hit, and no element is
        // left on the zombie.
        assertHealth(17, zombie);
        assertReaction("Vaporize", 0xE7F4FE);
    }

    @Test
    void theLastBottleLeavesTheHandAndTheItemCoolsDown() {
        ItemStack stack = hold(ModItems.CRYO_BOTTLE, 1);
        // Throwing the only bottle answers PASS, yet the hand and inventory still lose that stack,
        // and the one potion counted below comes from this throw.
        assertEquals(ActionResultType.PASS, player.rightClickItem(Hand.MAIN_HAND));
        assertTrue(player.func_184586_b(Hand.MAIN_HAND).isEmpty());
        assertFalse(player.field_71071_by.mainInventory.contains(stack));

        hold(ModItems.CRYO_BOTTLE, 2);
        player.rightClickItem(Hand.MAIN_HAND);
        assertEquals(1, all(PotionEntity.class).size());
        tick(119);
        // 119 ticks after the first throw the item still refuses, so the count stays at 2; one
        // tick more and it throws, leaving 1.
        player.rightClickItem(Hand.MAIN_HAND);
        assertEquals(2, player.func_184586_b(Hand.MAIN_HAND).func_190916_E());
        tick(1);
        player.rightClickItem(Hand.MAIN_HAND);
        assertEquals(1, player.func_184586_b(Hand.MAIN_HAND).func_190916_E());
    }
}
