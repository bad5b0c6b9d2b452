/*
 * Defines a throwable elemental bottle that carries one element and throws a splash PotionEntity
 * holding the matching potion from ModPotions. The throw, the stack decrement and the 120-tick
 * item cooldown run only when worldIn.field_72995_K is false. The use statistic is recorded
 * whether or not that branch runs.
 */
package com.mileren.genshinelement.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionUtils;
import net.minecraft.potion.Potions;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class ElementSplashPotionItem extends Item {
    /**
     * Stays PYRO unless the two-argument constructor passes another element.
     */
    protected VisionBase.EElementType elementType = VisionBase.EElementType.PYRO;

    public ElementSplashPotionItem(Properties property){
        super(property);
        property.func_200917_a(64);
    }

    public ElementSplashPotionItem(Properties property,VisionBase.EElementType elementType){
        super(property);
        property.func_200917_a(64);
        this.elementType = elementType;
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        return super.func_195939_a(context);
    }
    /**
     * Maps the five elements that have a registered potion to that potion; NONE, ANEMO and GEO
     * fall through to Potions.field_185229_a. ModPotions must already be registered, because each
     * branch calls get().
     */
    public Potion getElementPotionType(VisionBase.EElementType elementType){
        switch (elementType){
            case PYRO:return ModPotions.PYRO_POTION.get();
            case HYDRO:return ModPotions.HYDRO_POTION.get();
            case ELECTRO:return ModPotions.ELECTRO_POTION.get();
            case CRYO:return ModPotions.CRYO_POTION.get();
            case DENDRO:return ModPotions.DENDRO_POTION.get();
        }
        return Potions.field_185229_a;
    }
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        if (!worldIn.field_72995_K) {
            PotionEntity potionentity = new PotionEntity(worldIn, playerIn);
            // A fresh one-item stack is tagged and thrown, so no data from the held stack reaches
            // the projectile.
            ItemStack itemstack = new ItemStack(this);
            PotionUtils.func_185188_a(itemstack, getElementPotionType(elementType));
            potionentity.func_213884_b(itemstack);
            potionentity.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, -20.0F, 0.5F, 1.0F);
            worldIn.func_217376_c(potionentity);
            ItemStack heldStack = playerIn.func_184586_b(handIn);
            // Each throw consumes one bottle, and a stack that reaches zero is removed from the
            // inventory.
            heldStack.func_190920_e(heldStack.func_190916_E() - 1);
            if (heldStack.func_190916_E() <= 0) {
                playerIn.field_71071_by.func_184437_d(heldStack);
            }
            // The 120-tick cooldown is tied to this item rather than to one stack.
            playerIn.func_184811_cZ().func_185145_a(this, 120);
        }
        playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
        return super.func_77659_a(worldIn, playerIn, handIn);
    }

}
