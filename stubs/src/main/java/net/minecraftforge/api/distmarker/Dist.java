// Stand-in of the host (Forge 36 for Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
