/*
 * Draws the leaf boomerang entity as a spinning, partly transparent model. The render method
 * builds a transform on the matrix stack, draws the shared model with the fixed texture, and
 * restores the stack. Only after that does it pass the untouched stack to the base renderer for
 * its own output.
 */
package com.mileren.genshinelement.Entity.Render;

import com.mileren.genshinelement.Entity.LeafBoomerang;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;

public class LeafBoomerangRenderer extends EntityRenderer<LeafBoomerang> {

    public static final ResourceLocation TEXTURE = new ResourceLocation("genshinelement", "textures/entity/leaf_boomerang.png");


    /**
     * A single model instance is shared by every boomerang this renderer draws.
     */
    protected final LeafBoomerangModle model=new LeafBoomerangModle();

    public LeafBoomerangRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    @Override
    public ResourceLocation func_110775_a(LeafBoomerang entity) {
        return TEXTURE;
    }

    @Override
    public void func_225623_a_(LeafBoomerang entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        matrixStackIn.func_227860_a_();
        // Age in ticks plus the partial tick keeps the spin smooth between game ticks; for
        // example, age 9 with partialTicks 0.5 gives 9.5, which at 40 degrees per tick is a 380
        // degree turn.
        float rotate=entityIn.field_70173_aa+partialTicks;
        matrixStackIn.func_227861_a_(0.0, 3.5, 0.0);
        matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(180)); //反转模型
        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(rotate*40));
        // Scaling comes after the translation, so the 3.5 unit lift is not doubled; only the model
        // around its pivot grows.
        matrixStackIn.func_227862_a_(2.0f,2.0f,2.0f);
        IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228644_e_(this.func_110775_a(entityIn)));
        model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn+1 , OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 0.75F);
        // Popping before the super call gives the base renderer the same stack state it would have
        // without this override.
        matrixStackIn.func_227865_b_();
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }
}
