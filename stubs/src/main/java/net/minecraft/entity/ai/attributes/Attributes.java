// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.entity.ai.attributes;

public class Attributes {
    public static final Attribute field_233818_a_ = new Attribute("generic.max_health", 20.0D);
    public static final Attribute field_233819_b_ = new Attribute("generic.follow_range", 32.0D);
    public static final Attribute field_233820_c_ = new Attribute("generic.knockback_resistance", 0.0D);
    public static final Attribute ARMOR = new Attribute("generic.armor", 0.0D);
    public static final Attribute ATTACK_DAMAGE = new Attribute("generic.attack_damage", 2.0D);
}
