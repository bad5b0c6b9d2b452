// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.particles;

/**
 * Each type holds only its name here and is entered in no registry, unlike the game's particle
 * types.
 */
public class ParticleTypes {
    public static final BasicParticleType field_197593_D = new BasicParticleType("item_snowball");
    public static final BasicParticleType field_197604_O = new BasicParticleType("totem_of_undying");
    public static final BasicParticleType field_197607_R = new BasicParticleType("witch");
    public static final BasicParticleType field_197614_g = new BasicParticleType("crit");
    public static final BasicParticleType field_197616_i = new BasicParticleType("dragon_breath");
    public static final BasicParticleType field_197620_m = new BasicParticleType("effect");
    public static final BasicParticleType field_197622_o = new BasicParticleType("enchanted_hit");
    public static final BasicParticleType field_197627_t = new BasicParticleType("explosion");
    public static final BasicParticleType field_197631_x = new BasicParticleType("flame");
    public static final BasicParticleType field_203217_T = new BasicParticleType("bubble_pop");
    public static final BasicParticleType field_218420_D = new BasicParticleType("composter");
}
