// Stand-in of the host (Forge 36 for Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraftforge.fml;

import java.util.Objects;

import net.minecraft.util.ResourceLocation;

public final class RegistryObject<T> {
    private final ResourceLocation name;
    private T value;

    public RegistryObject(ResourceLocation name) { this.name = name; }

    public T get() {
        return Objects.requireNonNull(value, () -> "Registry Object not present: " + name);
    }

    public ResourceLocation getId() { return name; }

    @SuppressWarnings("unchecked")
    public void updateReference(Object registered) { this.value = (T) registered; }
}
