// Stand-in of the host (Forge 36 for Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Class<?> superType;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    ForgeRegistry(Class<?> superType) { this.superType = superType; }

    @Override public Class<?> getRegistrySuperType() { return superType; }

    @Override
    public void register(V value) {
        ResourceLocation name = ((ForgeRegistryEntry<?>) value).getRegistryName();
        if (name == null) throw new IllegalArgumentException("Can't register an entry without a name: " + value);
        if (entries.putIfAbsent(name, value) != null) throw new IllegalArgumentException("The name " + name + " is registered already");
    }

    /**
     * A missing key gives null in this stub, unlike Forge, which returns the registry's default
     * value when it has one.
     */
    @Override public V getValue(ResourceLocation key) { return entries.get(key); }
    @Override public Set<ResourceLocation> getKeys() { return entries.keySet(); }
    @Override public Collection<V> getValues() { return entries.values(); }
}
