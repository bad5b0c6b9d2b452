// Stand-in of the host (Mojang's rendering library in Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.util.math.vector.Quaternion;

/** A stack of 4x4 transforms (row-major); each operation changes the top one. */
public class MatrixStack {
    /**
     * Each entry is a single 4x4 position matrix; Minecraft's entries also carry a normal matrix.
     */
    private final Deque<float[]> stack = new ArrayDeque<>();

    public MatrixStack() {
        stack.push(new float[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1});
    }

    public int getDepth() { return stack.size(); }

    public void func_227860_a_() { stack.push(stack.peek().clone()); }

    public void func_227865_b_() {
        // Popping the last matrix throws here; Minecraft's pop does no such check.
        if (stack.size() == 1) throw new IllegalStateException("Pop of the last matrix");
        stack.pop();
    }

    public void func_227861_a_(double x, double y, double z) {
        multiply(new float[] {1, 0, 0, (float) x, 0, 1, 0, (float) y, 0, 0, 1, (float) z, 0, 0, 0, 1});
    }

    public void func_227862_a_(float x, float y, float z) {
        multiply(new float[] {x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1});
    }

    public void func_227863_a_(Quaternion q) {
        float x = q.x, y = q.y, z = q.z, w = q.w;
        multiply(new float[] {
                1 - 2 * (y * y + z * z), 2 * (x * y - z * w), 2 * (x * z + y * w), 0,
                2 * (x * y + z * w), 1 - 2 * (x * x + z * z), 2 * (y * z - x * w), 0,
                2 * (x * z - y * w), 2 * (y * z + x * w), 1 - 2 * (x * x + y * y), 0,
                0, 0, 0, 1});
    }

    /** Where a point lands under the top transform. */
    public float[] transform(float x, float y, float z) {
        float[] m = stack.peek();
        return new float[] {m[0] * x + m[1] * y + m[2] * z + m[3], m[4] * x + m[5] * y + m[6] * z + m[7], m[8] * x + m[9] * y + m[10] * z + m[11]};
    }

    private void multiply(float[] right) {
        float[] left = stack.pop(), result = new float[16];
        for (int row = 0; row < 4; row++)
            for (int col = 0; col < 4; col++)
                for (int k = 0; k < 4; k++) result[row * 4 + col] += left[row * 4 + k] * right[k * 4 + col];
        stack.push(result);
    }
}
