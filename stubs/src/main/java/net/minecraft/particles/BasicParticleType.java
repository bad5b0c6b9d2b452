// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.particles;

public class BasicParticleType implements IParticleData {
    public final String name;

    public BasicParticleType(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
