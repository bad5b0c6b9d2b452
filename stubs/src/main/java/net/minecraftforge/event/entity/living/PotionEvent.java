// Stand-in of the host (Forge 36 for Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;

public class PotionEvent extends LivingEvent {
    private final EffectInstance effect;

    public PotionEvent(LivingEntity living, EffectInstance effect) {
        super(living);
        this.effect = effect;
    }

    public EffectInstance getPotionEffect() { return effect; }

    /** Asked before an effect is put on an entity: DENY refuses it, ALLOW takes it. */
    public static class PotionApplicableEvent extends PotionEvent {
        public PotionApplicableEvent(LivingEntity living, EffectInstance effect) {
            super(living, effect);
        }
    }
}
