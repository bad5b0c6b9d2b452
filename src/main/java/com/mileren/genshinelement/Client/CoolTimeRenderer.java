/*
 * Draws the element skill and burst HUD: two cooldown dials with their remaining time, an energy
 * bar tinted by the vision's element color, and the element icon once energy is full. Render reads
 * current values from ClientElementCapabilityData and maxima from the player's vision, turns them
 * into fractions, and calls drawCircle for each cooldown before drawing the energy textures.
 * drawCircle turns blending off and depth testing on before it returns.
 */
package com.mileren.genshinelement.Client;

import com.mileren.genshinelement.Capability.ClientElementCapabilityData;
import com.mileren.genshinelement.Effect.ModEffect;
import com.mileren.genshinelement.GenshinElementVision;
import com.mileren.genshinelement.item.VisionBase;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;

public class CoolTimeRenderer {
  public static ResourceLocation elementSkillTex = new ResourceLocation("genshinelement", "textures/gui/elementskill.png");
  public static ResourceLocation elementBurstTex = new ResourceLocation("genshinelement", "textures/gui/elementburstenergy.png");
  public static ResourceLocation pyroTex = new ResourceLocation("genshinelement", "textures/mob_effect/pyro_effect.png");
  public static ResourceLocation hydroTex = new ResourceLocation("genshinelement", "textures/mob_effect/hydro_effect.png");
  public static ResourceLocation electroTex = new ResourceLocation("genshinelement", "textures/mob_effect/electro_effect.png");
  public static ResourceLocation cryoTex = new ResourceLocation("genshinelement", "textures/mob_effect/cryo_effect.png");
  public static ResourceLocation dendroTex = new ResourceLocation("genshinelement", "textures/mob_effect/dendro_effect.png");
  public static ResourceLocation anemoTex = new ResourceLocation("genshinelement", "textures/mob_effect/anemo_effect.png");
  public static ResourceLocation geoTex = new ResourceLocation("genshinelement", "textures/mob_effect/geo_effect.png");

  public static void Render(MatrixStack stack, int width, int height) {
    Minecraft mc = Minecraft.func_71410_x();
    TextureManager txMng = Minecraft.func_71410_x().func_110434_K();
    GenshinElementVision.GetElementalDamageType(mc.field_71439_g);
    // The vision is used below without a null check, so callers must confirm that the player has
    // one before calling Render.
    VisionBase vision = GenshinElementVision.GetVision(mc.field_71439_g);

    // Each fraction is the current value over the maximum, so for cooldowns 0 means ready, and for
    // energy 1 means full; 60 remaining of a 120 maximum gives 0.5.
    float skillCoolPer = (float)ClientElementCapabilityData.getSkillCoolTime() / (float)vision.getSkillCoolTime();
    float burstCoolPer = (float)ClientElementCapabilityData.getBurstCoolTime() / (float)vision.getBurstCoolTime();
    float burstEnergyPer = (float)ClientElementCapabilityData.getBurstEnergy() / (float)vision.getBurstEnergy();
    // This halves the value, rounds it, then divides by ten, giving one decimal: 57 becomes
    // round(28.5) = 29, then 2.9, which is the stored value divided by 20.
    float burstCoolTime = (float)Math.round(ClientElementCapabilityData.getBurstCoolTime() / 2.0f) / 10f;
    float skillCoolTime = (float)Math.round(ClientElementCapabilityData.getSkillCoolTime() / 2.0f) / 10f;
    int texSize = 32;
    float burstAlpha = 0.75f;
    
    // The energy bar stays faint at 0.25 alpha until energy reaches its maximum, and only then
    // shows at 0.75.
    if(burstEnergyPer < 1f) {
      burstAlpha = 0.25f;
    }
    
    txMng.func_110577_a(elementSkillTex);
    // Both dials are anchored at 56% of the screen width and 75 pixels above the bottom, and the
    // burst dial sits 36 pixels further right with a larger radius. With a width of 400, the skill
    // centre lands at x = 224 + 16 = 240.
    drawCircle(stack, skillCoolPer, skillCoolTime, (int)((width * 0.56f)) + (float)texSize * 0.5f, height - 75 + (float)texSize * 0.6f, 12f);
    drawCircle(stack, burstCoolPer, burstCoolTime, (int)((width * 0.56f)) + (float)texSize * 0.5f + 36f, height - 75 + (float)texSize * 0.5f, 16f);

    txMng.func_110577_a(elementBurstTex);
    int rgb[] = ModEffect.GetElementColorRGB(vision.elementType);
    RenderSystem.enableBlend();
    RenderSystem.color4f(rgb[0]/255f, rgb[1]/255f, rgb[2]/255f, burstAlpha);
    // The height argument scales with the energy fraction, so at 0.5 energy it is -16 of the full
    // -32, drawn from the corner one texture size past the burst slot's top-left.
    AbstractGui.func_238463_a_(stack, (int)((width * 0.56f)) + texSize + 36, height - 75 + texSize, 0, 0, -texSize, (int)(-texSize * burstEnergyPer), -texSize, -texSize);
    
    // The comparison is exact: the icon appears only when stored energy equals the vision's
    // maximum, and a fraction above 1 skips it.
    if(burstEnergyPer == 1f) {
      ResourceLocation burstTex = getElementTexture(vision.elementType);
      if(burstTex != null) {
        txMng.func_110577_a(burstTex);
        AbstractGui.func_238463_a_(stack, (int)((width * 0.56f)) + 36, height - 75, 0, 0, texSize, texSize, texSize, texSize);
      }
    }
    
  }

  
  /**
   * Draws a cooldown dial centred on PosX, PosY: an outer sweep, two pixels wider than radius,
   * that shrinks as coolPer falls, and a faint full disc of radius on top of it. coolTime is
   * printed in the middle while coolPer is positive.
   */
  public static void drawCircle(MatrixStack stack, float coolPer, float coolTime, float PosX, float PosY, float radius) {
    Minecraft mc = Minecraft.func_71410_x();
    float rad = 0f;
    float angles = 360.0f;
    float r = radius + 2;
    float alpha = 0.25f;
    
    if(coolPer > 0f) {
      int sw = mc.field_71466_p.func_78256_a(String.valueOf(coolTime));
      mc.field_71466_p.func_238421_b_(stack, String.valueOf(coolTime), PosX - sw/2, PosY-3, 16777215);
    }
    
//  外側の円
    BufferBuilder buf = Tessellator.func_178181_a().func_178180_c();
    buf.func_181668_a(6, DefaultVertexFormats.field_181706_f);
    RenderSystem.enableBlend();
    RenderSystem.disableDepthTest();
    
    if(coolPer <= 0f)
      alpha = 0.25f;
    
    // The first vertex is the centre and each later vertex lies on the rim, so the triangles
    // between them fill the arc.
    buf.func_225582_a_(PosX, PosY, 0.0).func_227885_a_(0f, 0.5f, 0f, 1f).func_181675_d();
    // Angles run from 360 down to 360 * coolPer in 5-degree steps, so the sweep covers the part
    // still cooling down. With coolPer 0.5 the loop stops at 180 and covers the left half, and at
    // 0 it closes the full circle.
    for(float i = angles; i >= 360 * coolPer; i-=5) {
      // Subtracting 90 moves angle 0 to the top, because screen y grows downward; 3.14
      // approximates pi.
      rad = (i -90f) /180f * 3.14f;
      buf.func_225582_a_((PosX + Math.cos(rad) * r) , (PosY +Math.sin(rad) * r), 0.0).func_227885_a_(1f, 1f, 1f, alpha).func_181675_d();
    }
    Tessellator.func_178181_a().func_78381_a();

//  内側の円
    buf.func_181668_a(6, DefaultVertexFormats.field_181706_f);
    // The inner disc uses the unpadded radius, so the outer sweep shows only as a two-pixel rim
    // around it.
    r-=2;
    
    buf.func_225582_a_(PosX, PosY, 0.0).func_227885_a_(0f, 0.5f, 0f, 1f).func_181675_d();
    for(float i = angles; i >= 0; i-=5) {
      rad = (i -90f) /180f * 3.14f;
      buf.func_225582_a_((PosX +Math.cos(rad) * r) , (PosY +Math.sin(rad) * r), 0.0).func_227885_a_(1f, 1f, 1f, 0.2f).func_181675_d();
    }
    Tessellator.func_178181_a().func_78381_a();
    
    // This restores the blend and depth state changed above, so later HUD drawing starts from the
    // default state.
    RenderSystem.disableBlend();
    RenderSystem.enableDepthTest();
  }
  
  /**
   * Maps the vision's element to its effect icon. NONE falls through to the pyro texture, and any
   * other value returns null, which Render skips.
   */
  public static ResourceLocation getElementTexture(VisionBase.EElementType type) {
    switch(type) {
      case NONE:
      case PYRO:
        return pyroTex;
      case HYDRO:
        return hydroTex;
      case ELECTRO:
        return electroTex;
      case CRYO:
        return cryoTex;
      case DENDRO:
        return dendroTex;
      case ANEMO:
        return anemoTex;
      case GEO:
        return geoTex;
      default:
        return null;
    }
  }
}
