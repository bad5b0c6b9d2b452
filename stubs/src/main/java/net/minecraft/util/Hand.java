// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.util;

public enum Hand { MAIN_HAND, OFF_HAND }
