// Stand-in of the host (Curios API for Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

public interface ICurioItem {
    default void curioTick(String identifier, int index, LivingEntity livingEntity, ItemStack stack) {
    }
}
