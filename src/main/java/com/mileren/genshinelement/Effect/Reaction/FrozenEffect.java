/*
 * Declares a harmful effect that calls func_94061_f(true) on mob carriers during its tick method
 * and func_94061_f(false) from the second hook; non-mob entities such as players are left
 * untouched.
 */
package com.mileren.genshinelement.Effect.Reaction;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;

public class FrozenEffect extends Effect{

	public FrozenEffect() {
		super(EffectType.HARMFUL, 0x55FFFF);
	}

	@Override
	public void func_76394_a(LivingEntity entityLivingBaseIn, int amplifier)
	{
		if(entityLivingBaseIn instanceof MobEntity)
		{
			MobEntity mob = (MobEntity)entityLivingBaseIn;
			mob.func_94061_f(true);
		}
	}
	
	/**
	 * Passes false where the tick method passes true, then calls super so the base handling still
	 * runs.
	 */
	@Override
	public void func_111187_a(LivingEntity entityLivingBaseIn, AttributeModifierManager attributeMapIn, int amplifier)
	{
		if(entityLivingBaseIn instanceof MobEntity)
		{
			MobEntity mob = (MobEntity)entityLivingBaseIn;
			mob.func_94061_f(false);
		}
		super.func_111187_a(entityLivingBaseIn, attributeMapIn, amplifier);
	}
	
	@Override
	public boolean shouldRender(EffectInstance effect)
	{
		return true;
	}

	@Override
	public boolean shouldRenderHUD(EffectInstance effect)
	{
		return true;
	}
	
	/**
	 * Returning true makes the tick method run on every check, reapplying the flag each time.
	 */
	public boolean func_76397_a(int duration, int amplifier) {
		return true;
	}
}
