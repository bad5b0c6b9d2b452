/*
 * Declares eight entity types in one Forge DeferredRegister under the genshinelement namespace.
 * Each RegistryObject holds a builder lambda that runs only after register has attached ENTITIES
 * to an event bus and registration fires. Calls such as GLACIAL_WALTZ.get() are therefore valid
 * only after that point. All eight types use EntityClassification.MISC and receive velocity
 * updates.
 */
package com.mileren.genshinelement.Entity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModEntity {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "genshinelement");

    /**
     * The string passed to func_206830_a repeats the registry path with its namespace. Keep it in
     * step with the name given to register.
     */
    public static final RegistryObject<EntityType<DendroCore>> DENDRO_CORE =
            ENTITIES.register("dendro_core",() -> EntityType.Builder.func_220322_a(DendroCore::new,
                    EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).func_206830_a("genshinelement:dendro_core"));

    public static final RegistryObject<EntityType<HydroJellyfish>>  HYDRO_JELLYFISH =
            ENTITIES.register("hydro_jellyfish",() -> EntityType.Builder.func_220322_a(HydroJellyfish::new,
                    EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).func_206830_a("genshinelement:hydro_jellyfish"));

    public static final RegistryObject<EntityType<DawnBird>>  DAWN_BIRD =
            ENTITIES.register("dawn_bird",() -> EntityType.Builder.func_220322_a(DawnBird::new,
                    EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).func_206830_a("genshinelement:dawn_bird"));

    /**
     * The id is "glatial_waltz" exactly as written. Code reaches it through GLACIAL_WALTZ, but
     * changing the string changes the registered id.
     */
    public static final RegistryObject<EntityType<GlacialWaltz>>  GLACIAL_WALTZ =
            ENTITIES.register("glatial_waltz",() -> EntityType.Builder.func_220322_a(GlacialWaltz::new,
                    EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).func_206830_a("genshinelement:glatial_waltz"));

    public static final RegistryObject<EntityType<GlacialWaltzCore>>  GLACIAL_WALTZ_CORE =
            ENTITIES.register("glatial_waltz_core",() -> EntityType.Builder.func_220322_a(GlacialWaltzCore::new,
                    EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).func_206830_a("genshinelement:glatial_waltz_core"));

    public static final RegistryObject<EntityType<MortuaryRite>>  MORTUARY_RITE =
            ENTITIES.register("mortuary_rite",() -> EntityType.Builder.func_220322_a(MortuaryRite::new,
                    EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).func_206830_a("genshinelement:mortuary_rite"));

    public static final RegistryObject<EntityType<LeaLotusLamp>>  LEALOTUS_LAMP =
            ENTITIES.register("lealotus_lamp",() -> EntityType.Builder.func_220322_a(LeaLotusLamp::new,
                    EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).func_206830_a("genshinelement:lealotus_lamp"));

    public static final RegistryObject<EntityType<LeafBoomerang>>  LEAF_BOOMERANG =
            ENTITIES.register("leaf_boomerang",() -> EntityType.Builder.func_220322_a(LeafBoomerang::new,
                    EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).func_206830_a("genshinelement:leaf_boomerang"));



    /**
     * Attaches the deferred register to the given bus. None of the RegistryObjects above resolve
     * until that bus runs its registry events.
     */
    public static void register(IEventBus eventBus){ENTITIES.register(eventBus);}
}
