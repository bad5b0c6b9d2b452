// Stand-in of the host (Forge 36 for Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.MainWindow;
import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {
    /**
     * There are only two types here, while Forge's ElementType also names single overlay parts,
     * such as crosshairs and hotbar.
     */
    public enum ElementType { ALL, TEXT }

    private final MatrixStack matrixStack;
    private final ElementType type;
    private final MainWindow window;

    public RenderGameOverlayEvent(MatrixStack matrixStack, ElementType type, MainWindow window) {
        this.matrixStack = matrixStack;
        this.type = type;
        this.window = window;
    }

    public MatrixStack getMatrixStack() { return matrixStack; }
    public ElementType getType() { return type; }
    public MainWindow getWindow() { return window; }

    public static class Post extends RenderGameOverlayEvent {
        public Post(MatrixStack matrixStack, ElementType type, MainWindow window) {
            super(matrixStack, type, window);
        }
    }

    public static class Text extends RenderGameOverlayEvent {
        public Text(MatrixStack matrixStack, MainWindow window) {
            super(matrixStack, ElementType.TEXT, window);
        }
    }
}
