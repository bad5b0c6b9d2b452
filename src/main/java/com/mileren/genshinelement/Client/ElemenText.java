/*
 * Holds one floating reaction label: its localized text, a world position jittered around the
 * reacting block, its color, and a size and lifetime that Tick advances once per player tick.
 */
package com.mileren.genshinelement.Client;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;

public class ElemenText {

  public String str;
  public double x = 0d;
  public double y = 0d;
  public double z = 0d;
  public int textColor;
  public float textSize = 0.025f;
  public float duration = 160f;

  public void Tick() {
    // A label lives 160 ticks, and its size grows by 0.0025 per tick from 0.025 until it passes
    // 0.05, then stays fixed.
    duration -= 1f;
    if(textSize <= 0.05)
      textSize += 0.0025;
  }
  
  public ElemenText(BlockPos pos, String SetText, int color) {
    this.textColor = color;
    this.str = ElementReactTextLocalize.GetElementReactionText(SetText);
    // The Random is seeded with game time times color, so labels of the same color made in the
    // same tick get the same offset. Example: pos (10, 64, 5) with offset -0.4 gives (9.6, 65.4,
    // 4.6).
    float randValue = MathHelper.func_151240_a(new Random(Minecraft.func_71410_x().field_71441_e.func_82737_E() * (long)color), -1f, 1f);
    x = pos.func_177958_n() + (double)randValue;
    y = pos.func_177956_o() + 1 + (double)MathHelper.func_76135_e(randValue);
    z = pos.func_177952_p() + (double)randValue;
  }
}
