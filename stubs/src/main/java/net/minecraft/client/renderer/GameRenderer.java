// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.client.renderer;

public class GameRenderer {
    private final ActiveRenderInfo activeRender = new ActiveRenderInfo();

    public ActiveRenderInfo func_215316_n() { return activeRender; }
}
