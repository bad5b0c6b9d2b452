// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.world.World;

/** The host's plain mob for the mod's elements to land on. */
public class ZombieEntity extends MobEntity {
    public ZombieEntity(EntityType<? extends ZombieEntity> type, World world) {
        super(type, world);
    }

    public ZombieEntity(World world) { this(EntityType.ZOMBIE, world); }

    public static AttributeModifierMap.MutableAttribute registerZombieAttributes() {
        // The game's zombie also has 2 armor and a movement speed.
        return func_233639_cI_().func_233815_a_(Attributes.field_233819_b_, 35.0D).func_233815_a_(Attributes.ATTACK_DAMAGE, 3.0D);
    }
}
