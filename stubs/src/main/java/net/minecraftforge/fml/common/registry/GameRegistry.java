// Stand-in of the host (Forge 36 for Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraftforge.fml.common.registry;

import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class GameRegistry {
    @SuppressWarnings("unchecked")
    public static <K> IForgeRegistry<K> findRegistry(Class<K> type) {
        for (IForgeRegistry<?> registry : ForgeRegistries.inLoadingOrder()) {
            if (registry.getRegistrySuperType() == type) return (IForgeRegistry<K>) registry;
        }
        return null;
    }
}
