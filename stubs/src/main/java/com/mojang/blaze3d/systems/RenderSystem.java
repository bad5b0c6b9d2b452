// Stand-in of the host (Mojang's rendering library in Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package com.mojang.blaze3d.systems;

/** The GL state switches; the stand-in has no GL to set. */
public class RenderSystem {
    public static void enableBlend() {}
    public static void disableBlend() {}
    public static void enableDepthTest() {}
    public static void disableDepthTest() {}
    public static void color4f(float red, float green, float blue, float alpha) {}
}
