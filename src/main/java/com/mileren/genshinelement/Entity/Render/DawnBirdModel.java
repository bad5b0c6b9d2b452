/*
 * Builds a fixed bird model from four parts: a body, two wings and a tail. Each part is a pivot
 * plus a list of textured boxes, all set once in the constructor. The pose hook does nothing, so
 * each frame the parts keep exactly this geometry, and only the caller's matrix stack moves, turns
 * or scales the whole bird. The render method passes the same stack, buffer, light, overlay and
 * color to each part.
 */
package com.mileren.genshinelement.Entity.Render;

import com.mileren.genshinelement.Entity.DawnBird;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;

public class DawnBirdModel extends EntityModel<DawnBird> {
	private final ModelRenderer RightWing;
	private final ModelRenderer LeftWing;
	private final ModelRenderer tail;
	private final ModelRenderer bb_main;

	public DawnBirdModel() {
		// These set a 64 by 64 texture size, and every texture offset below fits inside it; the
		// largest are u 45 and v 52, so a larger texture layout would need these values raised.
		field_78090_t = 64;
		field_78089_u = 64;

		LeftWing = new ModelRenderer(this);
		// This pivot is at x 9 while the right wing's is at x 0, and the box x values are offset
		// to match, so the wings still mirror each other. For example, the first box here spans
		// local x -5 to 4, which this pivot moves to 4 to 13, against -13 to -4 for the first
		// right-wing box.
		LeftWing.func_78793_a(9.0F, 24.0F, 0.0F);
		LeftWing.func_78784_a(20, 36).func_228303_a_(-5.0F, -5.0F, -5.0F, 9.0F, 2.0F, 2.0F, 0.0F, false);
		LeftWing.func_78784_a(34, 26).func_228303_a_(-4.0F, -5.0F, -3.0F, 2.0F, 1.0F, 7.0F, 0.0F, false);
		LeftWing.func_78784_a(21, 26).func_228303_a_(-1.0F, -5.0F, -3.0F, 2.0F, 1.0F, 9.0F, 0.0F, false);
		LeftWing.func_78784_a(18, 0).func_228303_a_(2.0F, -5.0F, -3.0F, 2.0F, 1.0F, 10.0F, 0.0F, false);
		LeftWing.func_78784_a(33, 19).func_228303_a_(3.0F, -6.0F, -6.0F, 9.0F, 2.0F, 2.0F, 0.0F, false);
		LeftWing.func_78784_a(45, 23).func_228303_a_(9.0F, -6.0F, -4.0F, 2.0F, 1.0F, 5.0F, 0.0F, false);
		LeftWing.func_78784_a(22, 28).func_228303_a_(12.0F, -6.0F, -5.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
		LeftWing.func_78784_a(19, 15).func_228303_a_(13.0F, -6.0F, -3.0F, 2.0F, 1.0F, 3.0F, 0.0F, false);
		LeftWing.func_78784_a(18, 4).func_228303_a_(14.0F, -7.0F, 0.0F, 2.0F, 1.0F, 3.0F, 0.0F, false);
		LeftWing.func_78784_a(18, 0).func_228303_a_(15.0F, -8.0F, 2.0F, 2.0F, 1.0F, 3.0F, 0.0F, false);
		LeftWing.func_78784_a(22, 44).func_228303_a_(10.0F, -7.0F, 1.0F, 2.0F, 1.0F, 5.0F, 0.0F, false);
		LeftWing.func_78784_a(13, 28).func_228303_a_(6.0F, -7.0F, 2.0F, 2.0F, 1.0F, 5.0F, 0.0F, false);
		LeftWing.func_78784_a(33, 11).func_228303_a_(5.0F, -6.0F, -4.0F, 2.0F, 1.0F, 7.0F, 0.0F, false);

		RightWing = new ModelRenderer(this);
		RightWing.func_78793_a(0.0F, 24.0F, 0.0F);
		RightWing.func_78784_a(31, 42).func_228303_a_(-13.0F, -5.0F, -5.0F, 9.0F, 2.0F, 2.0F, 0.0F, false);
		RightWing.func_78784_a(36, 34).func_228303_a_(-7.0F, -5.0F, -3.0F, 2.0F, 1.0F, 7.0F, 0.0F, false);
		RightWing.func_78784_a(0, 28).func_228303_a_(-10.0F, -5.0F, -3.0F, 2.0F, 1.0F, 9.0F, 0.0F, false);
		RightWing.func_78784_a(19, 15).func_228303_a_(-13.0F, -5.0F, -3.0F, 2.0F, 1.0F, 10.0F, 0.0F, false);
		RightWing.func_78784_a(11, 40).func_228303_a_(-21.0F, -6.0F, -6.0F, 9.0F, 2.0F, 2.0F, 0.0F, false);
		RightWing.func_78784_a(0, 47).func_228303_a_(-20.0F, -6.0F, -4.0F, 2.0F, 1.0F, 5.0F, 0.0F, false);
		RightWing.func_78784_a(0, 31).func_228303_a_(-23.0F, -6.0F, -5.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
		RightWing.func_78784_a(45, 29).func_228303_a_(-24.0F, -6.0F, -3.0F, 2.0F, 1.0F, 3.0F, 0.0F, false);
		RightWing.func_78784_a(0, 20).func_228303_a_(-25.0F, -7.0F, 0.0F, 2.0F, 1.0F, 3.0F, 0.0F, false);
		RightWing.func_78784_a(19, 19).func_228303_a_(-26.0F, -8.0F, 2.0F, 2.0F, 1.0F, 3.0F, 0.0F, false);
		RightWing.func_78784_a(45, 46).func_228303_a_(-21.0F, -7.0F, 1.0F, 2.0F, 1.0F, 5.0F, 0.0F, false);
		RightWing.func_78784_a(31, 46).func_228303_a_(-17.0F, -7.0F, 2.0F, 2.0F, 1.0F, 5.0F, 0.0F, false);
		RightWing.func_78784_a(0, 38).func_228303_a_(-16.0F, -6.0F, -4.0F, 2.0F, 1.0F, 7.0F, 0.0F, false);

		tail = new ModelRenderer(this);
		// The pivot shifts the tail by -7 on z, so its boxes, written at z 17 to 26, land at z 10
		// to 19. That starts one unit inside the body box that ends at z 11.
		tail.func_78793_a(0.0F, 24.0F, -7.0F);
		tail.func_78784_a(32, 0).func_228303_a_(-1.0F, -3.0F, 18.0F, 2.0F, 1.0F, 8.0F, 0.0F, false);
		tail.func_78784_a(0, 6).func_228303_a_(-4.0F, -3.0F, 19.0F, 2.0F, 1.0F, 5.0F, 0.0F, false);
		tail.func_78784_a(0, 28).func_228303_a_(-3.0F, -4.0F, 17.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
		tail.func_78784_a(26, 11).func_228303_a_(1.0F, -4.0F, 17.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
		tail.func_78784_a(0, 0).func_228303_a_(2.0F, -3.0F, 19.0F, 2.0F, 1.0F, 5.0F, 0.0F, false);

		bb_main = new ModelRenderer(this);
		// All four parts use pivot y 24 and their boxes sit at local y -8 to -1, so the whole bird
		// lies between model y 16 and 23.
		bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
		// Texture offsets repeat across boxes: 0,15 here and twice more below, and 14,52 four
		// times. Those boxes sample the same texture area, so a change there shows on all of them.
		bb_main.func_78784_a(0, 15).func_228303_a_(-2.0F, -4.0F, -6.0F, 4.0F, 2.0F, 11.0F, 0.0F, false);
		bb_main.func_78784_a(44, 9).func_228303_a_(2.0F, -4.0F, -6.0F, 2.0F, 1.0F, 7.0F, 0.0F, false);
		bb_main.func_78784_a(44, 0).func_228303_a_(-4.0F, -4.0F, -6.0F, 2.0F, 1.0F, 7.0F, 0.0F, false);
		bb_main.func_78784_a(0, 0).func_228303_a_(-1.0F, -2.0F, -4.0F, 2.0F, 1.0F, 14.0F, 0.0F, false);
		bb_main.func_78784_a(12, 44).func_228303_a_(-1.0F, -4.0F, 5.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
		bb_main.func_78784_a(0, 15).func_228303_a_(-1.0F, -4.0F, -9.0F, 2.0F, 2.0F, 3.0F, 0.0F, false);
		bb_main.func_78784_a(0, 15).func_228303_a_(-2.0F, -5.0F, -8.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);
		bb_main.func_78784_a(14, 52).func_228303_a_(-1.0F, -6.0F, -7.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
		bb_main.func_78784_a(14, 52).func_228303_a_(-1.0F, -7.0F, -6.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
		bb_main.func_78784_a(14, 52).func_228303_a_(-3.0F, -6.0F, -7.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
		bb_main.func_78784_a(14, 52).func_228303_a_(2.0F, -6.0F, -7.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
		bb_main.func_78784_a(18, 11).func_228303_a_(-1.0F, -3.0F, -10.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
	}

	/**
	 * This is left empty, so limb swing, age and head angles have no effect, and the parts never
	 * move relative to each other.
	 */
	@Override
	public void func_225597_a_(DawnBird entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// None of the four parts is added as a child of another, so each is drawn separately and
		// applies only its own pivot to the caller's stack.
		bb_main.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		RightWing.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftWing.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		tail.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
