/*
 * Declares the hydro element status effect: unlike the other element effects it is beneficial,
 * tinted via ModEffect.GetElementColor for HYDRO, with no tick logic.
 */
package com.mileren.genshinelement.Effect.Element;

import com.mileren.genshinelement.Effect.ModEffect;
import com.mileren.genshinelement.item.VisionBase;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;

public class HydroElementEffect extends Effect{

	public HydroElementEffect() {
		super(EffectType.BENEFICIAL, ModEffect.GetElementColor(VisionBase.EElementType.HYDRO));
	}
	/**
	 * Both render checks return true for every instance, so the icon always shows in inventory and
	 * HUD.
	 */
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

}
