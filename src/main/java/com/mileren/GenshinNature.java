/*
 * Looks up the seven vision items of the genshin_nature mod in the Forge item registry, but only
 * when that mod is loaded, and keeps them in public static fields for other code. When the mod is
 * absent, the flag stays false and every item field stays null, so readers should check the flag
 * first. setUp reads the finished registry, so it has to run after item registration; common setup
 * calls it.
 */
package com.mileren;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.registry.GameRegistry;

//接口兼容genshin_nature模组，加载时取其神之眼物品
public class GenshinNature{
    public static String nature_MODID = "genshin_nature";
    /**
     * Set to true only inside setUp, and only when the other mod is loaded.
     */
    public static boolean isGenshinNatureLoad = false;
    public static Item pyroVision, hydroVision, electroVision, cryoVision, dendroVision, anemoVision, geoVision;
    public static void setUp(){
        if(ModList.get().isLoaded(nature_MODID)){
            isGenshinNatureLoad = true;
            // Each lookup uses the other mod's id as the namespace and a lower-case element name
            // plus "vision" as the path.
            pyroVision = GameRegistry.findRegistry(Item.class).getValue(new ResourceLocation(nature_MODID, "pyrovision"));
            hydroVision = GameRegistry.findRegistry(Item.class).getValue(new ResourceLocation(nature_MODID, "hydrovision"));
            electroVision = GameRegistry.findRegistry(Item.class).getValue(new ResourceLocation(nature_MODID, "electrovision"));
            cryoVision = GameRegistry.findRegistry(Item.class).getValue(new ResourceLocation(nature_MODID, "cryovision"));
            dendroVision = GameRegistry.findRegistry(Item.class).getValue(new ResourceLocation(nature_MODID, "dendrovision"));
            anemoVision = GameRegistry.findRegistry(Item.class).getValue(new ResourceLocation(nature_MODID, "anemovision"));
            geoVision = GameRegistry.findRegistry(Item.class).getValue(new ResourceLocation(nature_MODID, "geovision"));
        }
    }
}
