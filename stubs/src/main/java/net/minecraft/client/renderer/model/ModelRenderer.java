// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3f;

/** A part of a model: boxes about a pivot, drawn as their corners under the part's pose. */
public class ModelRenderer {
    public float rotationPointX, rotationPointY, rotationPointZ;
    public float field_78795_f, field_78796_g, field_78808_h;
    private final List<float[]> boxes = new ArrayList<>();

    /**
     * Ignores the model, unlike the game, which takes the texture size from it.
     */
    public ModelRenderer(Model model) {
    }

    public void func_78793_a(float x, float y, float z) {
        rotationPointX = x;
        rotationPointY = y;
        rotationPointZ = z;
    }

    public ModelRenderer func_78784_a(int x, int y) {
        return this;
    }

    public void func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
        boxes.add(new float[] {x - delta, y - delta, z - delta, x + width + delta, y + height + delta, z + depth + delta});
    }

    public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        matrixStack.func_227860_a_();
        matrixStack.func_227861_a_(rotationPointX / 16.0F, rotationPointY / 16.0F, rotationPointZ / 16.0F);
        matrixStack.func_227863_a_(new Quaternion(new Vector3f(0, 0, 1), field_78808_h, false));
        matrixStack.func_227863_a_(new Quaternion(new Vector3f(0, 1, 0), field_78796_g, false));
        matrixStack.func_227863_a_(new Quaternion(new Vector3f(1, 0, 0), field_78795_f, false));
        for (float[] box : boxes) {
            // Gives each box's 8 corners, coloured only, where the game gives 4 vertices per face
            // (24 per box) with texture, normal, light and overlay.
            for (int corner = 0; corner < 8; corner++) {
                float[] point = matrixStack.transform(box[(corner & 1) * 3] / 16.0F, box[1 + (corner >> 1 & 1) * 3] / 16.0F, box[2 + (corner >> 2 & 1) * 3] / 16.0F);
                buffer.func_225582_a_(point[0], point[1], point[2]).func_227885_a_(red, green, blue, alpha).func_181675_d();
            }
        }
        matrixStack.func_227865_b_();
    }
}
