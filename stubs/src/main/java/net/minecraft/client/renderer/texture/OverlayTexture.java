// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    public static final int field_229196_a_ = 655360;
}
