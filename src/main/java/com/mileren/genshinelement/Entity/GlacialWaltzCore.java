/*
 * Anchors a ring of three GlacialWaltz entities to a player and removes them all after a fixed
 * lifetime. createWaltz must run first to spawn the ring and fill the waltz slots. func_70071_h_
 * then moves the core onto the summoner and repositions every non-null slot at an angle that grows
 * with livingTime. Once livingTime passes 160, it discards the orbs together with itself.
 */
package com.mileren.genshinelement.Entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class GlacialWaltzCore extends Entity{

    public PlayerEntity summoner;

    /**
     * Fixed at three slots. The slot index sets each orb's angle, so changing the length respaces
     * the ring in both createWaltz and func_70071_h_.
     */
    protected GlacialWaltz[] waltz = new GlacialWaltz[3];

    /**
     * Counts calls to func_70071_h_ and drives both the orbit angle and the lifetime check.
     */
    protected int livingTime = 0;

    public GlacialWaltzCore(EntityType<?> entityTypeIn, World worldIn) {
        super(entityTypeIn, worldIn);
    }




    public boolean func_82150_aj()
    {
        return true;
    }

    public boolean func_189652_ae()
    {
        return true;
    }

    public boolean func_241849_j(Entity p_241849_1_) {
        return false;
    }

    public boolean func_70104_M()
    {
        return false;
    }


    @Override
    protected void func_70088_a() {
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
    }

    /**
     * Uses Forge's spawn packet so clients can construct this custom entity type.
     */
    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }


    /**
     * Needs ModEntity registration to have run, because GLACIAL_WALTZ.get() resolves the type. For
     * i = 0, 1, 2 the integer angle i*360/3 is 0, 120 and 240 degrees. The direction is flattened
     * by the (1,0,1) factor and scaled by (3,0,3) before it is added to the core position. The
     * summoner is assigned after the orb joins the world.
     */
    public void createWaltz(World worldIn,PlayerEntity playerIn){
        for(int i = 0;i<waltz.length;i++){
            GlacialWaltz waltz = new GlacialWaltz(ModEntity.GLACIAL_WALTZ.get(),worldIn);
            Vector3d pos = this.func_213303_ch().func_178787_e(Vector3d.func_189984_a(this.func_189653_aC())
                    .func_216372_d(1,0,1).func_178785_b((float)Math.toRadians(i*360/this.waltz.length))
                    .func_216372_d(3,0,3));
            waltz.func_70080_a(pos.func_82615_a(),pos.func_82617_b(),pos.func_82616_c(),this.field_70177_z+i*360,this.field_70125_A);
            this.waltz[i] = waltz;
            worldIn.func_217376_c(waltz);
            waltz.summoner = playerIn;
        }
    }


    @Override
    public void func_70071_h_(){
        livingTime++;

        // Following the summoner, moving the orbs and removal happen only in this branch, while
        // livingTime counts on every call outside it.
        if(!this.field_70170_p.func_201670_d()){

            if(summoner != null)
                this.func_70107_b(summoner.func_226277_ct_(),summoner.func_226278_cu_(), summoner.func_226281_cx_());
            for(int i = 0;i< waltz.length;i++) {
                if(waltz[i] != null){
                    // The offset livingTime*2 is added after the degree-to-radian conversion, so
                    // it is in radians. At livingTime 10, slot 1 sits at about 2.09 + 20 radians.
                    Vector3d pos = this.func_213303_ch().func_178787_e(Vector3d.func_189984_a(this.func_189653_aC())
                            .func_216372_d(1,0,1).func_178785_b((float)Math.toRadians(i*360/waltz.length)+livingTime*2)
                            .func_216372_d(3,0,3));
                    waltz[i].func_70107_b(pos.func_82615_a(),pos.func_82617_b(),pos.func_82616_c());
                }
            }
            // First true on the 161st call. Orbs are removed before the core, and null slots left
            // when createWaltz was never called are skipped.
            if(livingTime>160){
                for(GlacialWaltz val: waltz)
                    if(val!=null)
                        val.func_70106_y();
                this.func_70106_y();
            }

        }
        super.func_70071_h_();
    }

}
