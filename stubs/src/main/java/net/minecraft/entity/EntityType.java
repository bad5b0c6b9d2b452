// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.entity;

import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<PlayerEntity> PLAYER = new EntityType<>(null, EntityClassification.MISC, "player");
    public static final EntityType<ZombieEntity> ZOMBIE = new EntityType<>(ZombieEntity::new, EntityClassification.MONSTER, "zombie");
    public static final EntityType<AreaEffectCloudEntity> AREA_EFFECT_CLOUD = new EntityType<>(null, EntityClassification.MISC, "area_effect_cloud");
    public static final EntityType<PotionEntity> POTION = new EntityType<>(null, EntityClassification.MISC, "potion");

    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private final EntityClassification classification;

        private Builder(IFactory<T> factory, EntityClassification classification) {
            this.factory = factory;
            this.classification = classification;
        }

        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
            return new Builder<>(factory, classification);
        }

        /**
         * The value is ignored in this stub, while the game's builder records whether entities of
         * the type get velocity updates.
         */
        public Builder<T> setShouldReceiveVelocityUpdates(boolean value) { return this; }

        public EntityType<T> func_206830_a(String id) { return new EntityType<>(factory, classification, id); }
    }

    private final IFactory<T> factory;
    private final String id;

    /**
     * The classification is dropped in this stub, while the game's EntityType keeps it.
     */
    public EntityType(IFactory<T> factory, EntityClassification classification, String id) {
        this.factory = factory;
        this.id = id;
    }

    /** A new entity of this type, as the game makes one to spawn it. */
    public T create(World world) { return factory.create(this, world); }

    @Override public String toString() { return id; }
}
