/*
 * Beneficial effect in the ELECTRO element colour. Whenever it acts, it places an
 * AreaEffectCloudEntity at the holder's position, using its own particle type and configuration
 * values, before calling the base Effect behaviour.
 */
package com.mileren.genshinelement.Effect.Skill;

import com.mileren.genshinelement.Effect.ModEffect;
import com.mileren.genshinelement.item.VisionBase;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

public class PactswornPathclearer extends Effect{

    public PactswornPathclearer() {
        super(EffectType.BENEFICIAL, ModEffect.GetElementColor(VisionBase.EElementType.ELECTRO) );
    }

    @Override
    public void func_76394_a(LivingEntity entityLivingBaseIn, int amplifier) {
        AreaEffectCloudEntity area_cloud = new AreaEffectCloudEntity(entityLivingBaseIn.func_130014_f_(), entityLivingBaseIn.func_226277_ct_(), entityLivingBaseIn.func_226278_cu_(), entityLivingBaseIn.func_226281_cx_());
        area_cloud.func_184483_a(1.f);
        area_cloud.func_195059_a(ParticleTypes.field_197616_i);
        area_cloud.func_184485_d(0);
        area_cloud.func_184486_b(1);
        entityLivingBaseIn.func_130014_f_().func_217376_c(area_cloud);


        super.func_76394_a(entityLivingBaseIn, amplifier);
    }

    public boolean func_76397_a(int duration, int amplifier)
    {
        // With k = 3 >> amplifier, amplifier 0 gives k=3 and passes only durations that are
        // multiples of 3, amplifier 1 gives k=1 and passes every duration, and amplifier 2 upward
        // yields 0 and returns true through the else branch.
        int k = 3 >> amplifier;
        if (k > 0)
            return duration % k == 0;
        else
            return true;
    }
}
