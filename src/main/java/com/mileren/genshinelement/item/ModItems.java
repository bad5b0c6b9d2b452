/*
 * Declares every item of the mod in a Forge DeferredRegister under the id genshinelement: seven
 * vision items limited to stacks of one, and five elemental bottles. The suppliers run only when
 * the registry fires, after register has attached ITEMS to the mod event bus. Until then no
 * RegistryObject here holds an item.
 */
package com.mileren.genshinelement.item;

import com.mileren.genshinelement.GenshinElement;

import net.minecraft.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItems {
    /**
     * Uses the same namespace string that ModPotions uses for its potions.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "genshinelement");
    public static final RegistryObject<Item> PYRO_VISION = ITEMS.register("pyro_vision",
            () -> new PyroVision(new Item.Properties().func_200916_a(GenshinElement.TAB).func_200917_a(1)));
    public static final RegistryObject<Item> HYDRO_VISION = ITEMS.register("hydro_vision",
            () -> new HydroVision(new Item.Properties().func_200916_a(GenshinElement.TAB).func_200917_a(1)));
    /**
     * The field is named CYRO_VISION, but the registry name, which saved worlds and commands refer
     * to, is cryo_vision.
     */
    public static final RegistryObject<Item> CYRO_VISION = ITEMS.register("cryo_vision",
            () -> new CryoVision(new Item.Properties().func_200916_a(GenshinElement.TAB).func_200917_a(1)));
    public static final RegistryObject<Item> ELECTRO_VISION = ITEMS.register("electro_vision",
            () -> new ElectroVision(new Item.Properties().func_200916_a(GenshinElement.TAB).func_200917_a(1)));
    public static final RegistryObject<Item> DENDRO_VISION = ITEMS.register("dendro_vision",
            () -> new DendroVision(new Item.Properties().func_200916_a(GenshinElement.TAB).func_200917_a(1)));
    public static final RegistryObject<Item> ANEMO_VISION = ITEMS.register("anemo_vision",
            () -> new AnemoVision(new Item.Properties().func_200916_a(GenshinElement.TAB).func_200917_a(1)));
    public static final RegistryObject<Item> GEO_VISION = ITEMS.register("geo_vision",
            () -> new GeoVision(new Item.Properties().func_200916_a(GenshinElement.TAB).func_200917_a(1)));
    /**
     * The bottles differ only in the element passed to ElementSplashPotionItem, which uses it to
     * choose the potion it throws.
     */
    public static final RegistryObject<Item> PYRO_BOTTLE = ITEMS.register("pyro_bottle",
            () -> new ElementSplashPotionItem(new Item.Properties().func_200916_a(GenshinElement.TAB), VisionBase.EElementType.PYRO));
    public static final RegistryObject<Item> HYDRO_BOTTLE = ITEMS.register("hydro_bottle",
            () -> new ElementSplashPotionItem(new Item.Properties().func_200916_a(GenshinElement.TAB), VisionBase.EElementType.HYDRO));
    public static final RegistryObject<Item> CRYO_BOTTLE = ITEMS.register("cryo_bottle",
            () -> new ElementSplashPotionItem(new Item.Properties().func_200916_a(GenshinElement.TAB), VisionBase.EElementType.CRYO));
    public static final RegistryObject<Item> ELECTRO_BOTTLE = ITEMS.register("electro_bottle",
            () -> new ElementSplashPotionItem(new Item.Properties().func_200916_a(GenshinElement.TAB), VisionBase.EElementType.ELECTRO));
    public static final RegistryObject<Item> DENDRO_BOTTLE = ITEMS.register("dendro_bottle",
            () -> new ElementSplashPotionItem(new Item.Properties().func_200916_a(GenshinElement.TAB), VisionBase.EElementType.DENDRO));

    /**
     * Call this once with the mod event bus during setup. Without it, none of these items are ever
     * created.
     */
    public static void register(final IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
