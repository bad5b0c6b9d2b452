/*
 * Gives GlacialWaltzCore entities the same glacial_waltz texture path that GlacialWaltzRenderer
 * uses. Its render override only forwards its arguments unchanged to the EntityRenderer
 * superclass, so this class draws no model itself.
 */
package com.mileren.genshinelement.Entity.Render;

import com.mileren.genshinelement.Entity.GlacialWaltzCore;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

public class GlacialWaltzCoreRenderer extends EntityRenderer<GlacialWaltzCore> {
    //材质
    public static final ResourceLocation TEXTURE = new ResourceLocation("genshinelement", "textures/entity/glacial_waltz.png");
    //实体控制
    protected final GlacialWaltzModel model = new GlacialWaltzModel();

    public GlacialWaltzCoreRenderer(EntityRendererManager manager) {
        super(manager);
    }
    @Override
    public ResourceLocation func_110775_a(GlacialWaltzCore entity) {
        return TEXTURE;
    }
    @Override
    public void func_225623_a_(GlacialWaltzCore entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        // Nothing is pushed, turned or drawn here, so what appears depends only on the superclass.
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

}
