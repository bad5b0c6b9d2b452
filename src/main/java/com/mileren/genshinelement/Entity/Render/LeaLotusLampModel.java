/*
 * Builds the LeaLotusLamp's model from one part with a single box and draws it unposed.
 */
package com.mileren.genshinelement.Entity.Render;

import com.mileren.genshinelement.Entity.LeaLotusLamp;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;

public class LeaLotusLampModel extends EntityModel<LeaLotusLamp> {
	private final ModelRenderer bb_main;

	public LeaLotusLampModel() {
		field_78090_t = 64;
		field_78089_u = 64;

		bb_main = new ModelRenderer(this);
		bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
		// A squat box, 8 wide and deep but 6 tall, spanning x and z from -4 to 4 and y from -6 to
		// 0.
		bb_main.func_78784_a(0, 0).func_228303_a_(-4.0F, -6.0F, -4.0F, 8.0F, 6.0F, 8.0F, 0.0F, false);
	}

	/**
	 * Empty, so the lamp takes no turn or tilt from the entity's motion values.
	 */
	@Override
	public void func_225597_a_(LeaLotusLamp entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Draws only that one part, with the given light and color.
		bb_main.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
