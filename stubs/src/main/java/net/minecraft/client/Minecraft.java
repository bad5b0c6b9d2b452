// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.client;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.LanguageManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/** The client of a single-player game whose server runs in the same process. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientPlayerEntity field_71439_g;
    public ClientWorld field_71441_e;
    public final GameRenderer field_71460_t = new GameRenderer();
    public final FontRenderer field_71466_p = new FontRenderer();
    private final TextureManager textureManager = new TextureManager();
    private final LanguageManager languageManager = new LanguageManager();
    private final EntityRendererManager renderManager = new EntityRendererManager();
    /**
     * The scaled size is fixed at 427 by 240; Minecraft's follows the window and GUI scale.
     */
    private final MainWindow mainWindow = new MainWindow(427, 240);
    private ServerPlayerEntity integratedServerPlayer;

    public static Minecraft func_71410_x() { return INSTANCE; }

    public TextureManager func_110434_K() { return textureManager; }
    public LanguageManager func_135016_M() { return languageManager; }
    public EntityRendererManager func_175598_ae() { return renderManager; }
    public ServerPlayerEntity getIntegratedServerPlayer() { return integratedServerPlayer; }

    /** The host's part: the client joins the game of that server player, as the same player. */
    public void joinWorld(ServerPlayerEntity player) {
        integratedServerPlayer = player;
        field_71441_e = new ClientWorld(player.field_70170_p);
        field_71439_g = new ClientPlayerEntity(field_71441_e);
        field_71439_g.setUniqueId(player.getUniqueID());
    }

    /** The host's part: one client frame, its tick (the client's player ticks in it), the world's last render and the HUD. */
    public void runFrame() {
        ServerPlayerEntity player = integratedServerPlayer;
        field_71439_g.func_70080_a(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), player.field_70177_z, player.field_70125_A);
        // The camera is set 1.62 above the feet, the standing eye height, with no smoothing
        // between frames.
        field_71460_t.func_215316_n().setPosition(player.func_213303_ch().func_72441_c(0, 1.62D, 0));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        field_71439_g.func_70071_h_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(new MatrixStack()));
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), RenderGameOverlayEvent.ElementType.ALL, mainWindow));
    }
}
