// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;

public class Effects {
    public static final Effect field_76421_d = make("slowness", EffectType.HARMFUL, 5926017);
    public static final Effect field_76429_m = make("resistance", EffectType.BENEFICIAL, 10044730);
    public static final Effect field_76426_n = make("fire_resistance", EffectType.BENEFICIAL, 14981690);
    public static final Effect field_76427_o = make("water_breathing", EffectType.BENEFICIAL, 3035801);
    public static final Effect field_206827_D = make("dolphins_grace", EffectType.BENEFICIAL, 8954814);

    private static Effect make(String name, EffectType type, int color) {
        return new Effect(type, color).setRegistryName(new ResourceLocation(name));
    }
}
