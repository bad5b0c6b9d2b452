// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.potion;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class PotionUtils {
    public static ItemStack func_185188_a(ItemStack stack, Potion potion) {
        stack.getOrCreateTag().putString("Potion", potion.getRegistryName().toString());
        return stack;
    }

    public static Potion getPotionFromItem(ItemStack stack) {
        // Creates the tag, unlike the game.
        Potion potion = ForgeRegistries.POTION_TYPES.getValue(new ResourceLocation(stack.getOrCreateTag().getString("Potion")));
        return potion == null ? Potions.field_185229_a : potion;
    }
}
