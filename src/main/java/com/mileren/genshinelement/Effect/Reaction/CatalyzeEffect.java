/*
 * Declares a harmful status effect tinted 0xD9AACD with no tick logic; both render checks return
 * true, so it always shows.
 */
package com.mileren.genshinelement.Effect.Reaction;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;

public class CatalyzeEffect extends Effect{

	public CatalyzeEffect() {
		super(EffectType.HARMFUL, 0xD9AACD);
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
