// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.client.settings;

public class KeyBinding {
    private final String description;
    private final int keyCode;
    private final String category;
    private boolean pressed;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
        this.category = category;
    }

    public String getKeyDescription() { return description; }
    public int getKeyCode() { return keyCode; }
    public String getKeyCategory() { return category; }

    public boolean func_151470_d() { return pressed; }
    public void setPressed(boolean pressed) { this.pressed = pressed; }
}
