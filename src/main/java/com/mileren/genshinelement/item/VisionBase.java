/*
 * Base class for every elemental vision item: a Curios item that holds its element and its
 * cooldown and energy numbers, which subclasses set in their constructors. Callers invoke UseSkill
 * or UseBurst. Overrides run their own effects first and then return the super call. As a result,
 * UseSkill writes the skill cooldown into the player's capability data last, while UseBurst only
 * returns true.
 */
package com.mileren.genshinelement.item;

import com.mileren.genshinelement.Capability.Capabilities;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class VisionBase extends Item implements ICurioItem {
    public enum EElementType { NONE,PYRO,HYDRO,CRYO,ELECTRO,DENDRO,ANEMO,GEO };

    /**
     * Stays NONE until a subclass constructor or SetType assigns an element.
     */
    public EElementType elementType = VisionBase.EElementType.NONE;
    protected int skillCoolTime = 0;
    protected int burstEnergy = 0;
    protected int burstCoolTime = 0;
    protected int skillGetEnergy = 0;
    public VisionBase(Properties properties) {
        super(properties);
    }

    @Override
    public boolean func_234687_u_() {
        return true;
    }
    @Override
    public boolean func_77645_m() {
        return false;
    }

    public int getSkillCoolTime(){ return skillCoolTime;}
    public int getBurstEnergy(){ return burstEnergy;}
    public int getBurstCoolTime(){ return burstCoolTime;}
    /**
     * burstEnergy lives on the item instance, which Forge creates once per registered item, so
     * this raises what getBurstEnergy returns for every stack of that item. For Electro, each call
     * takes it from 80 to 88.
     */
    public void addBurstEnergy(){this.burstEnergy += this.skillGetEnergy;}
    public void addBurstEnergy(int energy) { this.burstEnergy += energy; }
    public int getSkillGetEnergy() { return skillGetEnergy;}
    /**
     * Returns hasSkiiCoolTime from the player's capability data and reads no field of this item.
     */
    public boolean add(PlayerEntity player){
        return Capabilities.getPlayerData(player).hasSkiiCoolTime();
    }

    @Override
    public void curioTick(String identifier, int index, LivingEntity livingEntity, ItemStack stack) {
        ICurioItem.super.curioTick(identifier, index, livingEntity, stack);
    }

    public void SetType(EElementType type){this.elementType = type;}
    public EElementType GetType(){return elementType;}

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        return super.func_77659_a(worldIn, playerIn, handIn);
    }
    public boolean UseBurst(World worldIn,PlayerEntity playerIn){
        return true;
    }

    /**
     * Sets the player's skill cooldown to this vision's skillCoolTime. Overrides that return
     * early, as ElectroVision's empowered branch does, never reach this.
     */
    public boolean UseSkill(World worldIn,PlayerEntity playerIn){
        Capabilities.getPlayerData(playerIn).setSkillCoolTime(this.getSkillCoolTime());
        return true;
    }
}
