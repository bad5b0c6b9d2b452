// Stand-in of the host (Forge 36 for Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
    /** The key bindings the client's controls know. */
    public static final List<KeyBinding> KEY_BINDINGS = new ArrayList<>();

    public static synchronized void registerKeyBinding(KeyBinding key) {
        KEY_BINDINGS.add(key);
    }
}
