/*
 * Builds a fixed mesh of twelve boxes hung on one part, textured from a 64 by 64 image. Rendering
 * draws that part as it stands. The per-frame pose hook does nothing, so the shape changes only if
 * a caller sets angles through the helper at the end.
 */
package com.mileren.genshinelement.Entity.Render;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class MortuaryRiteModel extends EntityModel<Entity> {
	private final ModelRenderer bb_main;

	public MortuaryRiteModel() {
		// Every texture offset plus its box layout must fit in this size; the box at offset (12,
		// 0) with size 1x23x5 uses 2*(1+5)=12 columns and 5+23=28 rows, so it ends at u 24, v 28.
		field_78090_t = 64;
		field_78089_u = 64;

		bb_main = new ModelRenderer(this);
		// The pivot sits at y 24 and the boxes use negative y, so they stack up from it; the first
		// box spans y -10 to 0 and ends at the pivot.
		bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
		// Each call sets the texture corner, then adds a box from its corner and size, with no
		// inflation and no mirroring.
		bb_main.func_78784_a(35, 20).func_228303_a_(-2.0F, -10.0F, -7.0F, 3.0F, 10.0F, 1.0F, 0.0F, false);
		bb_main.func_78784_a(12, 0).func_228303_a_(1.0F, -23.0F, -3.0F, 1.0F, 23.0F, 5.0F, 0.0F, false);
		bb_main.func_78784_a(28, 34).func_228303_a_(-1.0F, -10.0F, -8.0F, 1.0F, 10.0F, 1.0F, 0.0F, false);
		bb_main.func_78784_a(16, 33).func_228303_a_(-1.0F, -18.0F, -7.0F, 1.0F, 18.0F, 1.0F, 0.0F, false);
		bb_main.func_78784_a(24, 0).func_228303_a_(-2.0F, -18.0F, -6.0F, 3.0F, 18.0F, 3.0F, 0.0F, false);
		bb_main.func_78784_a(0, 0).func_228303_a_(-3.0F, -23.0F, -3.0F, 1.0F, 23.0F, 5.0F, 0.0F, false);
		bb_main.func_78784_a(19, 23).func_228303_a_(-2.0F, -24.0F, -5.0F, 3.0F, 6.0F, 5.0F, 0.0F, false);
		bb_main.func_78784_a(0, 28).func_228303_a_(-2.0F, -26.0F, -1.0F, 3.0F, 5.0F, 5.0F, 0.0F, false);
		bb_main.func_78784_a(36, 0).func_228303_a_(-1.0F, -28.0F, 2.0F, 1.0F, 5.0F, 3.0F, 0.0F, false);
		bb_main.func_78784_a(7, 0).func_228303_a_(-1.0F, -29.0F, 4.0F, 1.0F, 2.0F, 3.0F, 0.0F, false);
		bb_main.func_78784_a(20, 34).func_228303_a_(1.0F, -26.0F, 1.0F, 1.0F, 8.0F, 3.0F, 0.0F, false);
		bb_main.func_78784_a(32, 31).func_228303_a_(-3.0F, -26.0F, 1.0F, 1.0F, 8.0F, 3.0F, 0.0F, false);
	}

	@Override
	public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Draws the single root part with the caller's light, overlay and color, so all twelve
		// boxes share one tint and alpha.
		bb_main.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
	/**
	 * Writes the three rotation angles of the given part directly, in radians as ModelRenderer
	 * expects, replacing any earlier values.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
