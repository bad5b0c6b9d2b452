/*
 * Draws LeaLotusLamp entities with LeaLotusLampModel and the lealotus_lamp texture at alpha 0.9.
 * Inside one transform block it lifts the model by 3, flips it by 180 degrees and doubles its
 * size, with no turn or bob taken from the entity. The superclass render runs after the block is
 * closed.
 */
package com.mileren.genshinelement.Entity.Render;

import com.mileren.genshinelement.Entity.LeaLotusLamp;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;

public class LeaLotusLampRenderer extends EntityRenderer<LeaLotusLamp> {
    //材质
    public static final ResourceLocation TEXTURE = new ResourceLocation("genshinelement", "textures/entity/lealotus_lamp.png");
    //实体控制
    protected final LeaLotusLampModel model = new LeaLotusLampModel();

    /**
     * This counter lives on the renderer rather than on the entity, so every entity drawn by this
     * instance raises the same value by 1 per render call.
     */
    protected float rotate = 0;

    public LeaLotusLampRenderer(EntityRendererManager manager) {
        super(manager);
    }
    @Override
    public ResourceLocation func_110775_a(LeaLotusLamp entity) {
        return TEXTURE;
    }
    @Override
    public void func_225623_a_(LeaLotusLamp entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        matrixStackIn.func_227860_a_();

        //控制模型旋转
        rotate += 1;
        matrixStackIn.func_227861_a_(0,3,0);
        matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(180F));

        //控制模型大小
        matrixStackIn.func_227862_a_(2F, 2F, 2F);

        // The render type comes from the same RenderType factory the hydro jellyfish renderer
        // uses, not the one used by the dawn bird and glacial waltz renderers.
        IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228644_e_(this.func_110775_a(entityIn)));
        //渲染图像
        model.func_225598_a_(matrixStackIn, ivertexbuilder ,packedLightIn ,OverlayTexture.field_229196_a_ ,1.0F , 1.0F ,1.0F ,0.9F );
        //获取客户端实例
        Minecraft.func_71410_x();
        //结束变换
        matrixStackIn.func_227865_b_();

        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

}
