/*
 * Defines the Hydro vision. Its burst gives the player two vanilla effects for 600 ticks at
 * amplifier 3, plus NEREIDS_ASCENSION for 400 ticks. Its skill summons a player-owned
 * HydroJellyfish two blocks ahead. Both actions end in VisionBase, so only the skill starts a
 * cooldown, of 400 ticks.
 */
package com.mileren.genshinelement.item;

import com.mileren.genshinelement.Effect.ModEffect;
import com.mileren.genshinelement.Entity.HydroJellyfish;
import com.mileren.genshinelement.Entity.ModEntity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class HydroVision extends VisionBase{
    public HydroVision(Properties properties) {
        super(properties);
        this.elementType = EElementType.HYDRO;
        this.skillCoolTime = 400;
        this.burstCoolTime = 480;
        this.burstEnergy = 80;
        this.skillGetEnergy = 16;
    }
    @Override
    public boolean UseBurst(World worldIn, PlayerEntity playerIn) {
        playerIn.func_195064_c(new EffectInstance(Effects.field_76427_o,600,3));
        playerIn.func_195064_c(new EffectInstance(Effects.field_206827_D,600,3));
        playerIn.func_195064_c(new EffectInstance(ModEffect.NEREIDS_ASCENSION.get(),400,0));
        return super.UseBurst(worldIn, playerIn);
    }

    @Override
    public boolean UseSkill(World worldIn, PlayerEntity playerIn) {
        // Doubles the horizontal part of the look vector. A level gaze along +z puts the jellyfish
        // 2 blocks ahead, a steep pitch pulls it nearer, and the spawn point is raised 0.5 above
        // that.
        Vector3d pos = playerIn.func_213303_ch().func_178787_e(playerIn.func_70040_Z().func_216372_d(2.0D,0.0D,2.0D));
        HydroJellyfish hydroJellyfish = new HydroJellyfish(ModEntity.HYDRO_JELLYFISH.get(),worldIn);
        // The summoner is set before the entity joins the world, so its owner is known from its
        // first tick.
        hydroJellyfish.setSummoner(playerIn);
        hydroJellyfish.func_70107_b(pos.func_82615_a(),pos.func_82617_b() + 0.5D,pos.func_82616_c());
        worldIn.func_217376_c(hydroJellyfish);
        return super.UseSkill(worldIn, playerIn);
    }
}
