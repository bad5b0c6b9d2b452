// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
    protected Effect(EffectType type, int liquidColor) {
    }

    /** What the effect does on the ticks isReady lets through; the game's own effects do theirs elsewhere. */
    public void func_76394_a(LivingEntity entityLivingBaseIn, int amplifier) {
    }

    /**
     * Fixed false; the game's poison and regeneration do become ready.
     */
    public boolean func_76397_a(int duration, int amplifier) { return false; }

    /** Called when the effect ends or is removed; the stand-in's effects carry no modifiers. */
    public void func_111187_a(LivingEntity entityLivingBaseIn, AttributeModifierManager attributeMapIn, int amplifier) {
    }

    public boolean shouldRender(EffectInstance effect) { return true; }
    public boolean shouldRenderHUD(EffectInstance effect) { return true; }

    @Override public String toString() { return String.valueOf(getRegistryName()); }
}
