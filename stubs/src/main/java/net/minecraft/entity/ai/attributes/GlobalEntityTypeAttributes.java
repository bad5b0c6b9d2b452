// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;

public class GlobalEntityTypeAttributes {
    private static final Map<EntityType<?>, AttributeModifierMap> ATTRIBUTES = new HashMap<>();

    static {
        // Only players and zombies have attributes here; the game registers every living type.
        ATTRIBUTES.put(EntityType.PLAYER, PlayerEntity.registerPlayerAttributes().func_233813_a_());
        ATTRIBUTES.put(EntityType.ZOMBIE, ZombieEntity.registerZombieAttributes().func_233813_a_());
    }

    @Deprecated
    public static void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) {
        ATTRIBUTES.put(type, map);
    }

    public static boolean doesEntityHaveAttributes(EntityType<?> type) { return ATTRIBUTES.containsKey(type); }

    /** A living entity's attributes; a type with none can't be made, as in the game. */
    public static AttributeModifierMap getAttributesForEntity(EntityType<? extends LivingEntity> type) {
        AttributeModifierMap map = ATTRIBUTES.get(type);
        if (map == null) throw new IllegalStateException("No attributes for the entity type " + type);
        return map;
    }
}
