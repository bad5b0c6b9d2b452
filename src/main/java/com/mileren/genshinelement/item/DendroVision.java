/*
 * Gives the plant vision its burst and skill, each of which spawns a helper entity near the player
 * and returns the base class's result. The burst places a lamp entity up to two units ahead. The
 * skill launches a boomerang one unit ahead that moves along the horizontal look at half speed.
 */
package com.mileren.genshinelement.item;

import com.mileren.genshinelement.Entity.LeaLotusLamp;
import com.mileren.genshinelement.Entity.LeafBoomerang;
import com.mileren.genshinelement.Entity.ModEntity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class DendroVision extends VisionBase {

    /**
     * Sets the longest cooldowns of these visions, an 80 energy burst cost, and the energy gained
     * per skill use.
     */
    public DendroVision(Item.Properties properties) {
        super(properties);
        elementType=EElementType.DENDRO;
        skillCoolTime=160;
        burstCoolTime=400;
        burstEnergy=80;
        skillGetEnergy=12;
    }

    @Override
    public boolean UseBurst(World worldIn,PlayerEntity playerIn) {
        LeaLotusLamp lamp=new LeaLotusLamp(ModEntity.LEALOTUS_LAMP.get(),worldIn);
        // The horizontal look is scaled by 2 without renormalizing, so the lamp lands 2 blocks
        // ahead when looking level and closer when pitched.
        Vector3d pos=playerIn.func_213303_ch().func_178787_e(playerIn.func_70040_Z().func_216372_d(2,0,2));
        playerIn.func_70040_Z();
        lamp.func_70107_b(pos.func_82615_a(),pos.func_82617_b(),pos.func_82616_c());
        // Both the standard position and the lamp's own setPos receive the same point.
        lamp.setPos(pos);
        // The summoner is set before the lamp joins the world, unlike the ice core.
        lamp.summoner=playerIn;
        worldIn.func_217376_c(lamp);
        return super.UseBurst(worldIn,playerIn);
    }

    @Override
    public boolean UseSkill(World worldIn,PlayerEntity playerIn) {
        LeafBoomerang boomerang=new LeafBoomerang(ModEntity.LEAF_BOOMERANG.get(),worldIn);
        // Example: looking level along +X, the start point is one block east of the player.
        Vector3d pos=playerIn.func_213303_ch().func_178787_e(playerIn.func_70040_Z().func_216372_d(1,0,1));
        Vector3d look=playerIn.func_70040_Z();
        boomerang.func_70107_b(pos.func_82615_a(),pos.func_82617_b()+0.5,pos.func_82616_c());
        // The travel vector is the horizontal look halved, so looking level along +X gives
        // (0.5,0,0).
        boomerang.setMoveVec(look.func_216372_d(0.5,0,0.5));
        // This repeats the same position but also copies the player's yaw and pitch onto the
        // boomerang.
        boomerang.func_70080_a(pos.func_82615_a(),pos.func_82617_b()+0.5,pos.func_82616_c(),playerIn.field_70177_z,playerIn.field_70125_A);
        boomerang.summoner=playerIn;
        worldIn.func_217376_c(boomerang);
        return super.UseSkill(worldIn,playerIn);
    }
}
