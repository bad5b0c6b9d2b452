// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;

public class Potions {
    public static final Potion field_185229_a = new Potion().setRegistryName(new ResourceLocation("empty"));
}
