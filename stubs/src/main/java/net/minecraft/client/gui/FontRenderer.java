// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

/** Keeps each string drawn with its colour; every glyph is 6 pixels wide. */
public class FontRenderer {
    public static class Drawn {
        public final String text;
        public final int color;

        Drawn(String text, int color) {
            this.text = text;
            this.color = color;
        }

        @Override public String toString() { return String.format("%s (#%06X)", text, color); }
    }

    public final List<Drawn> drawn = new ArrayList<>();

    public int func_78256_a(String text) { return text.length() * 6; }

    public int func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color) {
        // The colour is kept as given; Minecraft draws a colour with zero alpha as opaque.
        drawn.add(new Drawn(text, color));
        return (int) x + func_78256_a(text);
    }
}
