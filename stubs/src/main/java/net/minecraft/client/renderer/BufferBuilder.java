// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.vertex.VertexFormat;

/** Counts the vertices it is given; the stand-in draws nothing. */
public class BufferBuilder implements IVertexBuilder {
    private int vertexCount;

    public void func_181668_a(int glMode, VertexFormat format) { vertexCount = 0; }

    @Override public IVertexBuilder func_225582_a_(double x, double y, double z) { return this; }
    @Override public IVertexBuilder func_227885_a_(float red, float green, float blue, float alpha) { return this; }
    @Override public void func_181675_d() { vertexCount++; }

    public int getVertexCount() { return vertexCount; }
}
