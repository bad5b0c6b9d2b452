// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {
    /**
     * Exact; the game uses a sine table.
     */
    public static float func_76126_a(float value) { return (float) Math.sin(value); }
    public static float func_76134_b(float value) { return (float) Math.cos(value); }
    public static int func_76128_c(double value) { return (int) Math.floor(value); }
    public static float func_76135_e(float value) { return Math.abs(value); }
    public static int func_76125_a(int value, int min, int max) { return value < min ? min : Math.min(value, max); }

    public static float func_151240_a(Random random, float min, float max) {
        return min >= max ? min : random.nextFloat() * (max - min) + min;
    }
}
