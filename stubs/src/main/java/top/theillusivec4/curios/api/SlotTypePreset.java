// Stand-in of the host (Curios API for Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package top.theillusivec4.curios.api;

import java.util.Locale;

public enum SlotTypePreset {
    HEAD, NECKLACE, BACK, BODY, BRACELET, HANDS, RING, BELT, CHARM, CURIO;

    public String getIdentifier() { return name().toLowerCase(Locale.ROOT); }

    public SlotTypeMessage.Builder getMessageBuilder() { return new SlotTypeMessage.Builder(getIdentifier()); }
}
