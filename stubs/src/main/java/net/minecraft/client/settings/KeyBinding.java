// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.client.settings;

public class KeyBinding {
    private boolean pressed;

    public KeyBinding(String description, int keyCode, String category) {
    }

    public boolean func_151470_d() { return pressed; }
    public void setPressed(boolean pressed) { this.pressed = pressed; }
}
