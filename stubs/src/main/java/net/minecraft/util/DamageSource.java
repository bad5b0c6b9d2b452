// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    /**
     * No flags; the game's magic bypasses armour.
     */
    public static final DamageSource field_76376_m = new DamageSource("magic", null);
    public static final DamageSource ON_FIRE = new DamageSource("onFire", null);
    public final String damageType;
    private final Entity trueSource;

    public DamageSource(String damageType, Entity trueSource) {
        this.damageType = damageType;
        this.trueSource = trueSource;
    }

    public static DamageSource causePlayerDamage(Entity player) { return new DamageSource("player", player); }
    public static DamageSource causeMobDamage(Entity mob) { return new DamageSource("mob", mob); }

    public Entity func_76346_g() { return trueSource; }
}
