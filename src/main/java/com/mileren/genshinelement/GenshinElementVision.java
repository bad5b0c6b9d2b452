/*
 * Decides a player's element from the curios they wear. This mod's own Visions are checked before
 * any genshin_nature one, and GetElementalDamageType turns GetVision's answer into an
 * EElementType, or NONE for a player without a Vision.
 */
package com.mileren.genshinelement;

import com.mileren.GenshinNature;
import com.mileren.genshinelement.item.ModItems;
import com.mileren.genshinelement.item.VisionBase;

import java.util.Optional;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.apache.commons.lang3.tuple.ImmutableTriple;

import top.theillusivec4.curios.api.CuriosApi;

public class GenshinElementVision {
    //玩家在饰品栏佩戴的神之眼，genshin_nature的神之眼视为本模组对应的神之眼，没有则为null
    public static VisionBase GetVision(PlayerEntity player){
        // Only one match comes back, so when several VisionBase items are worn, just one of them
        // decides.
        Optional<ImmutableTriple<String, Integer, ItemStack>> vision = CuriosApi.getCuriosHelper().findEquippedCurio(
                stack -> stack.func_77973_b() instanceof VisionBase, player);
        if(vision.isPresent()){
            return (VisionBase) vision.get().getRight().func_77973_b();
        }
        if(GenshinNature.isGenshinNatureLoad){
            // The two arrays pair by index in the order pyro, hydro, electro, cryo, dendro, anemo,
            // geo, so a worn genshin_nature hydroVision at index 1 returns HYDRO_VISION; both
            // arrays must keep the same order.
            Item[] natureVisions = {GenshinNature.pyroVision, GenshinNature.hydroVision, GenshinNature.electroVision,
                    GenshinNature.cryoVision, GenshinNature.dendroVision, GenshinNature.anemoVision, GenshinNature.geoVision};
            Item[] visions = {ModItems.PYRO_VISION.get(), ModItems.HYDRO_VISION.get(), ModItems.ELECTRO_VISION.get(),
                    ModItems.CYRO_VISION.get(), ModItems.DENDRO_VISION.get(), ModItems.ANEMO_VISION.get(), ModItems.GEO_VISION.get()};
            for(int i = 0; i < natureVisions.length; i++){
                // A null entry is skipped rather than searched for.
                if(natureVisions[i] != null && CuriosApi.getCuriosHelper().findEquippedCurio(natureVisions[i], player).isPresent()){
                    return (VisionBase) visions[i];
                }
            }
        }
        return null;
    }

    public static VisionBase.EElementType GetElementalDamageType(PlayerEntity player){
        VisionBase vision = GetVision(player);
        // A player without any Vision gets NONE rather than null.
        return vision == null ? VisionBase.EElementType.NONE : vision.GetType();
    }
}
