/*
 * Registers five potion types, one for each element that has a bottle. Each holds a single
 * ModEffect element effect lasting 120 ticks at amplifier 0. ElementSplashPotionItem looks these
 * up when thrown, so register must already have run on the mod event bus.
 */
package com.mileren.genshinelement.item;

import com.mileren.genshinelement.Effect.ModEffect;

import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Potion;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModPotions {
    public void init(){

    }
    public static final DeferredRegister<Potion> POTIONS = DeferredRegister.create(ForgeRegistries.POTION_TYPES,"genshinelement");
    /**
     * ModEffect's get() sits inside the supplier, so the effect is read only when the potion
     * registry fires, not when this class loads.
     */
    public static final RegistryObject<Potion> PYRO_POTION = POTIONS.register("pyro_potion",() -> new Potion(
            new EffectInstance(ModEffect.PYROELEMENT_EFFECT.get(),120,0)));
    public static final RegistryObject<Potion> HYDRO_POTION = POTIONS.register("hydro_potion",() -> new Potion(
            new EffectInstance(ModEffect.HYDROELEMENT_EFFECT.get(),120,0)));
    public static final RegistryObject<Potion> CRYO_POTION = POTIONS.register("cryo_potion",() -> new Potion(
            new EffectInstance(ModEffect.CRYOELEMENT_EFFECT.get(),120,0)));
    public static final RegistryObject<Potion> ELECTRO_POTION = POTIONS.register("electro_potion",() -> new Potion(
            new EffectInstance(ModEffect.ELECTROELEMENT_EFFECT.get(),120,0)));
    public static final RegistryObject<Potion> DENDRO_POTION = POTIONS.register("dendro_potion",() -> new Potion(
            new EffectInstance(ModEffect.DENDROELEMENT_EFFECT.get(),120,0)));
    /**
     * Attaches POTIONS to the given bus. If this is skipped, every RegistryObject here stays
     * empty.
     */
    public static void register(IEventBus event){
        POTIONS.register(event);
    }
}
