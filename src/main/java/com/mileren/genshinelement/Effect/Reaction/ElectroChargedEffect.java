/*
 * Declares a harmful effect that damages living entities in a box around its carrier, scaled by a
 * per-carrier strength stored through setStrength; the duration check decides on which durations
 * that damage runs.
 */
package com.mileren.genshinelement.Effect.Reaction;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;

public class ElectroChargedEffect extends Effect{

	
	public ElectroChargedEffect() {
		super(EffectType.HARMFUL, 0x4E9331);
	}

	/**
	 * Weak keys let entities be garbage collected; carriers without an entry use 1.0.
	 */
	public Map<LivingEntity, Float> strength = new WeakHashMap<>();
	
	public void setStrength(LivingEntity entity, float s)
	{
		this.strength.put(entity, s);
	}
	
	@Override
	public void func_76394_a(LivingEntity entityLivingBaseIn, int amplifier)
	{
		
		int r = 2;
		double x = entityLivingBaseIn.func_226277_ct_();
		double y = entityLivingBaseIn.func_226278_cu_();
		double z = entityLivingBaseIn.func_226281_cx_();
		AxisAlignedBB elect_range = new AxisAlignedBB(x-r,y-r,z-r,x+r,y+r,z+r);
		List<LivingEntity> entities = entityLivingBaseIn.field_70170_p.func_217357_a(LivingEntity.class, elect_range);
		for(LivingEntity entity : entities)
		{
			if(entity != null) {
				// Uses the carrier's strength for every target: 1.5 gives 3.0 each.
				entity.func_70097_a(DamageSource.field_76376_m, 2.0f * strength.getOrDefault(entityLivingBaseIn, 1.0f));
			}
		}
		
	}
	

	
	@Override
	public boolean func_76397_a(int duration, int amplifier) {

		// Amplifier 0 fires every 40th duration, 1 every 20th; from 6 the shift gives 0 and all
		// durations return true.
		int j = 40 >> amplifier;
		if (j > 0) {
			return duration % j == 0;
		}
		else {
			return true;
		}
	}
}
