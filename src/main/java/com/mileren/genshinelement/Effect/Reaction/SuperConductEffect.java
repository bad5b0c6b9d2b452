/*
 * Declares a beneficial effect tinted with the CRYO color from ModEffect.GetElementColor; it has
 * no tick logic, and both render checks return true so it always appears in inventory and HUD.
 */
package com.mileren.genshinelement.Effect.Reaction;

import com.mileren.genshinelement.Effect.ModEffect;
import com.mileren.genshinelement.item.VisionBase;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;

public class SuperConductEffect extends Effect{

	public SuperConductEffect() {
		super(EffectType.BENEFICIAL, ModEffect.GetElementColor(VisionBase.EElementType.CRYO));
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
}
