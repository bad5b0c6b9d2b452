/*
 * Creates and registers the two ability key bindings; both fields stay null until regsiter runs,
 * so it must come before any read of them.
 */
package com.mileren.genshinelement;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.lwjgl.glfw.GLFW;

//元素战技与元素爆发的按键，用原版没有占用的R和V
public class KeyBinds {
    public static KeyBinding elementSkill;
    public static KeyBinding elementBurst;

    public static void regsiter(){
        // Both bindings share one category string, so they are listed together among the controls.
        elementSkill = new KeyBinding("key.genshinelement.element_skill", GLFW.GLFW_KEY_R, "key.categories.genshinelement");
        elementBurst = new KeyBinding("key.genshinelement.element_burst", GLFW.GLFW_KEY_V, "key.categories.genshinelement");
        ClientRegistry.registerKeyBinding(elementSkill);
        ClientRegistry.registerKeyBinding(elementBurst);
    }
}
