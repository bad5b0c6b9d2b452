/*
 * Keeps the shared list of floating reaction labels and drives it. Packet handling appends
 * entries, the local player's tick ages and prunes them, and world rendering draws each one as
 * text at its world position.
 */
package com.mileren.genshinelement.Client;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.event.TickEvent;

public class TextRender{
  public static List<ElemenText> elemenTextList = new ArrayList<>();
  
  public static void onRenderWorldLast(RenderWorldLastEvent event) {
      RenderTextParticles(event.getMatrixStack());
  }

  public static void PlayerTick(TickEvent.PlayerTickEvent event) {
      // Only the END phase of the local player's tick counts, so labels age once per tick and
      // other players' ticks do not speed them up.
      if(event.phase == TickEvent.Phase.END && event.player == Minecraft.func_71410_x().field_71439_g)
        Tick();
  }

  public static void RenderTextParticles(MatrixStack matrix) {
    for(ElemenText text : elemenTextList)
      render(matrix, text);
  }
  
  public static void Tick() {
    // Every label ages before expired ones are removed, so a label is dropped on the same tick its
    // duration reaches 0.
    elemenTextList.forEach(e -> e.Tick());
    elemenTextList.removeIf(e -> e.duration <= 0);
  }


  
  public static void render(MatrixStack matrix, ElemenText elemenText) {
      Minecraft mc = Minecraft.func_71410_x();
      ActiveRenderInfo camera = mc.field_71460_t.func_215316_n();
      Vector3d campos = camera.func_216785_c();
      float textscale = elemenText.textSize;
      Quaternion quat = mc.func_175598_ae().func_229098_b_();
      quat.func_227065_a_(-1.0F);
      matrix.func_227860_a_();
      // Subtracting the camera position places the label at its world coordinates. Each label is
      // then scaled by its growing size, negated on every axis, and rotated by the render
      // manager's camera orientation.
      matrix.func_227861_a_(elemenText.x - campos.field_72450_a, elemenText.y - campos.field_72448_b, elemenText.z - campos.field_72449_c);
      matrix.func_227862_a_(-textscale, -textscale, -textscale);
      
      matrix.func_227863_a_(quat);

      int sw = mc.field_71466_p.func_78256_a(elemenText.str);
      // Subtracting the width puts the text's right edge near x = 5. y = 5 - 200 * size moves from
      // 0 at size 0.025 to -5 at size 0.05, so the offset grows as the label grows.
      mc.field_71466_p.func_238421_b_(matrix,  elemenText.str, 5 - sw, 5 - (200 * textscale), elemenText.textColor);
      // This pops the push made above, so one label's transform does not carry into the next.
      matrix.func_227865_b_();
  }
}
