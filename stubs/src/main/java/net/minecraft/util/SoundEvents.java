// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_187539_bB = new SoundEvent(new ResourceLocation("entity.generic.explode"));
    public static final SoundEvent field_187746_da = new SoundEvent(new ResourceLocation("entity.leash_knot.break"));
}
