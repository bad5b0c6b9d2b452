// Stand-in of the host (Mojang's rendering library in Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
    IVertexBuilder func_225582_a_(double x, double y, double z);
    IVertexBuilder func_227885_a_(float red, float green, float blue, float alpha);
    void func_181675_d();
}
