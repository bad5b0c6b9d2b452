/*
 * Draws HydroJellyfish entities with HydroJellyFishModel and the hydro_jellyfish texture at alpha
 * 0.75. Inside one transform block it lifts the model by 3.5, flips it by 180 degrees, spins and
 * bobs it from the entity's duration field, then doubles its size. These are the same steps as the
 * dendro core renderer, but with a lift of 3.5 instead of 2, a scale of 2 instead of 1, and a
 * fixed RenderType instead of one taken from the model.
 */
package com.mileren.genshinelement.Entity.Render;

import com.mileren.genshinelement.Entity.HydroJellyfish;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;

public class HydroJellyFishRenderer  extends EntityRenderer<HydroJellyfish> {
    //材质
    public static final ResourceLocation TEXTURE = new ResourceLocation("genshinelement", "textures/entity/hydro_jellyfish.png");
    //实体控制
    protected final HydroJellyFishModel model = new HydroJellyFishModel();

    public HydroJellyFishRenderer(EntityRendererManager manager) {
        super(manager);
    }
    @Override
    public ResourceLocation func_110775_a(HydroJellyfish entity) {
        return TEXTURE;
    }
    @Override
    public void func_225623_a_(HydroJellyfish entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        matrixStackIn.func_227860_a_();

        //控制模型旋转
        matrixStackIn.func_227861_a_(0,3.5,0);
        matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(180F));
        // The spin is duration times 2, so duration 45 gives 90. The bob after it is 0.05 times
        // func_76126_a of duration times 0.05, and because it comes after the turns, it moves
        // along the turned axes.
        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(entityIn.duration * 2F));

        //控制模型上下浮动
        matrixStackIn.func_227861_a_(0,0.05 * MathHelper.func_76126_a((entityIn.duration) * 0.05F),0);

        //控制模型大小
        matrixStackIn.func_227862_a_(2F, 2F, 2F);

        IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228644_e_(this.func_110775_a(entityIn)));
        //渲染图像
        model.func_225598_a_(matrixStackIn, ivertexbuilder ,packedLightIn + 1 ,OverlayTexture.field_229196_a_ ,1.0F , 1.0F ,1.0F ,0.75F );
        //结束变换
        matrixStackIn.func_227865_b_();

        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

}
