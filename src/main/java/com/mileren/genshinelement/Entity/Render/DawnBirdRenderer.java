/*
 * Draws DawnBird entities with DawnBirdModel and the dawn_bird texture. Inside one transform block
 * it lifts the model by 10, flips it by 180 degrees, turns it to follow the entity's
 * func_189651_aD vector and scales it by 6. The superclass render runs only after that block is
 * closed.
 */
package com.mileren.genshinelement.Entity.Render;

import com.mileren.genshinelement.Entity.DawnBird;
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

public class DawnBirdRenderer extends EntityRenderer<DawnBird> {
    //材质
    public static final ResourceLocation TEXTURE = new ResourceLocation("genshinelement", "textures/entity/dawn_bird.png");
    //实体控制
    protected final DawnBirdModel model = new DawnBirdModel();

    protected float rotate = 0;

    public DawnBirdRenderer(EntityRendererManager manager) {
        super(manager);
    }
    @Override
    public ResourceLocation func_110775_a(DawnBird entity) {
        return TEXTURE;
    }
    @Override
    public void func_225623_a_(DawnBird entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        matrixStackIn.func_227860_a_();

        //控制模型旋转
        matrixStackIn.func_227861_a_(0,10,0);
        matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(180F));
        // Math.acos reads the first func_72430_b result as a cosine and gives an angle from 0 to π
        // radians. A result of 0 gives π/2, and values outside -1 to 1 give NaN.
        double deg = Math.acos(entityIn.func_189651_aD().func_72430_b(new Vector3d(0.0,0.0,-1.0)));
        // Math.acos never returns a negative angle, so this second result picks the side. If it is
        // positive, π/2 becomes -π/2 and then -90 degrees; exactly 0 keeps the positive angle.
        boolean isRight = new Vector3d(1.0,0.0,0.0).func_72430_b(entityIn.func_189651_aD()) > 0.0;
        deg = isRight ? -deg : deg;
        deg = Math.toDegrees(deg);

        matrixStackIn.func_227863_a_(Vector3f.field_229180_c_.func_229187_a_((float)deg));

        //控制模型大小
        matrixStackIn.func_227862_a_(6F, 6F, 6F);

        IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(this.func_110775_a(entityIn)));
        //渲染图像
        model.func_225598_a_(matrixStackIn, ivertexbuilder ,packedLightIn ,OverlayTexture.field_229196_a_ ,1.0F , 1.0F ,1.0F ,1.0F );
        //结束变换
        matrixStackIn.func_227865_b_();

        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

}
