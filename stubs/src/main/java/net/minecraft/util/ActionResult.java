// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.util;

public class ActionResult<T> {
    private final ActionResultType type;

    /**
     * Result dropped here.
     */
    public ActionResult(ActionResultType type, T result) {
        this.type = type;
    }

    public ActionResultType getType() { return type; }
}
