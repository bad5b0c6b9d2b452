// Stand-in of the host (Forge 36 for Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraftforge.fml;

import java.util.LinkedHashSet;
import java.util.Set;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Set<String> modIds = new LinkedHashSet<>();

    private ModList() {
        // Fixed entries; Forge lists only mods actually present.
        modIds.add("minecraft");
        modIds.add("forge");
        modIds.add("curios");
    }

    public static ModList get() { return INSTANCE; }

    public boolean isLoaded(String modId) { return modIds.contains(modId); }

    /** The host's part: a mod id among the loaded mods. */
    public void addMod(String modId) { modIds.add(modId); }
}
