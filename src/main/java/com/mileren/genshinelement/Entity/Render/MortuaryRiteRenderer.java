/*
 * Draws the mortuary rite entity as a model enlarged three times and turned to face where the
 * entity looks. The render method lifts and flips the stack, works out a yaw angle from the look
 * vector, scales, draws with the fixed texture, and then pops the stack. Only after that is the
 * untouched stack passed to the base renderer.
 */
package com.mileren.genshinelement.Entity.Render;

import com.mileren.genshinelement.Entity.MortuaryRite;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3f;

public class MortuaryRiteRenderer extends EntityRenderer<MortuaryRite>
{
    public static final ResourceLocation TEXTURE = new ResourceLocation("genshinelement", "textures/entity/mortuary_rite.png");

    protected final MortuaryRiteModel model=new MortuaryRiteModel();
    protected float rotate=0;

    public MortuaryRiteRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    @Override
    public ResourceLocation func_110775_a(MortuaryRite entity)
    {
        return TEXTURE;
    }

    @Override
    public void func_225623_a_(MortuaryRite entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn)
    {
        matrixStackIn.func_227860_a_();
        matrixStackIn.func_227861_a_(0.0, 3.0, 0.0);
        matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(180)); //反转模型

        // signed angle between the look vector and -Z, negative when looking towards +X
        double deg = Math.acos(entityIn.func_189651_aD().func_72430_b(new Vector3d(0,0,-1)));
        // Example: looking along +X gives a dot of 0, so acos gives pi/2; the +X test is positive,
        // which flips it to -pi/2, that is -90 degrees. Looking along +Z gives 180 and along -Z
        // gives 0.
        boolean isRight = new Vector3d(1,0,0).func_72430_b(entityIn.func_189651_aD())>0;
        deg=isRight?-deg:deg;
        deg = Math.toDegrees(deg);
        // The signed yaw in degrees is applied about the Y axis after the flip, so the turn
        // happens in the flipped frame.
        matrixStackIn.func_227863_a_(Vector3f.field_229180_c_.func_229187_a_((float) deg));

        // The scale comes after the lift, so the 3 unit lift is not tripled.
        matrixStackIn.func_227862_a_(3.0f,3.0f,3.0f);
        IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(this.func_110775_a(entityIn)));
        // The color arguments are all 1, so the model is drawn fully opaque and untinted.
        model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn , OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        // The stack is restored before the base renderer runs, so nothing drawn there inherits the
        // flip, turn or scale.
        matrixStackIn.func_227865_b_();
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

}
