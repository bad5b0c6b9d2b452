// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

/** Binds textures found among the resources, and keeps the ones bound in order. */
public class TextureManager {
    public final List<ResourceLocation> bound = new ArrayList<>();

    public void func_110577_a(ResourceLocation texture) {
        // Minecraft binds its missing-texture image here instead of throwing.
        if (!exists(texture)) throw new IllegalStateException("Missing texture " + texture);
        bound.add(texture);
    }

    public static boolean exists(ResourceLocation texture) {
        return TextureManager.class.getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()) != null;
    }
}
