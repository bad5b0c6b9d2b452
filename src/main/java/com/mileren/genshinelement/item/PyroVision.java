/*
 * Defines the Pyro vision. Its skill gives the player SEARING_ONSLAUGHT for 160 ticks and
 * Effects.field_76426_n for 400 ticks at amplifier 10, and sets the player's capability count to
 * 3. Its burst does the same and also launches a DawnBird from two blocks ahead along the look
 * direction. Only the skill ends with the 200-tick cooldown written by VisionBase.UseSkill.
 */
package com.mileren.genshinelement.item;

import com.mileren.genshinelement.Capability.Capabilities;
import com.mileren.genshinelement.Effect.ModEffect;
import com.mileren.genshinelement.Entity.DawnBird;
import com.mileren.genshinelement.Entity.ModEntity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class PyroVision extends VisionBase {
    public PyroVision(Properties properties) {
        super(properties);
        this.elementType = EElementType.PYRO;
        this.skillCoolTime = 200;
        this.burstCoolTime = 240;
        this.burstEnergy = 40;
        this.skillGetEnergy = 6;
    }

    @Override
    public boolean UseBurst(World worldIn, PlayerEntity playerIn) {
        DawnBird bird = new DawnBird(ModEntity.DAWN_BIRD.get(),worldIn);
        // The spawn point is the horizontal look direction times 2, raised by 0.5. Looking level
        // along +x puts the bird at x+2, y+0.5.
        Vector3d pos = playerIn.func_213303_ch().func_178787_e(playerIn.func_70040_Z().func_216372_d(2.0D,0.0D,2.0D));
        Vector3d vecLook = playerIn.func_70040_Z();
        bird.func_70107_b(pos.func_82615_a(),pos.func_82617_b() + 0.5D,pos.func_82616_c());
        // The move vector is the horizontal look halved, so (1,0,0) becomes (0.5,0,0). A steeper
        // pitch shortens it.
        bird.setMoveVec(vecLook.func_216372_d(0.5D,0.0D,0.5D));
        bird.func_70080_a(pos.func_82615_a(),pos.func_82617_b() + 0.5D,pos.func_82616_c(),playerIn.field_70177_z,playerIn.field_70125_A);
        // The owner is set before spawning, so the bird has it from its first tick.
        bird.summoner = playerIn;
        worldIn.func_217376_c(bird);
        playerIn.func_195064_c(new EffectInstance(ModEffect.SEARING_ONSLAUGHT.get(), 160, 0));
        playerIn.func_195064_c(new EffectInstance(Effects.field_76426_n,400,10));
        // Resets the count to 3, the same value UseSkill sets, so both actions leave the player
        // data in the same state.
        Capabilities.getPlayerData(playerIn).setCount(3);
        return super.UseBurst(worldIn, playerIn);
    }

    @Override
    public boolean UseSkill(World worldIn, PlayerEntity playerIn) {
        playerIn.func_195064_c(new EffectInstance(ModEffect.SEARING_ONSLAUGHT.get(), 160, 0));
        playerIn.func_195064_c(new EffectInstance(Effects.field_76426_n,400,10));
        Capabilities.getPlayerData(playerIn).setCount(3);
        return super.UseSkill(worldIn, playerIn);
    }
}
