// Stand-in of the host (Curios API for Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package top.theillusivec4.curios.api;

import top.theillusivec4.curios.Curios;
import top.theillusivec4.curios.api.type.util.ICuriosHelper;

public final class CuriosApi {
    public static ICuriosHelper getCuriosHelper() { return Curios.HELPER; }
}
