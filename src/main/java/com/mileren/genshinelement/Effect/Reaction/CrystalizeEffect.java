/*
 * Declares a beneficial effect tinted with the GEO color that carries a durability counter,
 * starting at 8.0, which callers can set, reduce and read.
 */
package com.mileren.genshinelement.Effect.Reaction;

import com.mileren.genshinelement.Effect.ModEffect;
import com.mileren.genshinelement.item.VisionBase;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;

public class CrystalizeEffect extends Effect{

	/**
	 * Lives on the single registered effect object, so every entity carrying this effect shares
	 * one value.
	 */
	public float durability = 8.0f;
	
	public CrystalizeEffect() {
		super(EffectType.BENEFICIAL, ModEffect.GetElementColor(VisionBase.EElementType.GEO));
		durability = 8.0f;
	}

	public void setDurability(float g)
	{
		durability = g;
	}
	
	public void addDamage(float g)
	{
		durability -= g;
	}
	
	public float getDurability()
	{
		return durability;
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
