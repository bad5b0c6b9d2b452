/*
 * Saves the element state as six int tags in one compound and reads them back into an existing
 * instance; Provider calls both with a null side when the player's data is saved or loaded.
 */
package com.mileren.genshinelement.Capability;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;

public class ElementCapabilityStorage implements Capability.IStorage<IElementCapability> {
    @Override
    public INBT writeNBT(Capability<IElementCapability> capability, IElementCapability instance, Direction side) {
        CompoundNBT nbt = new CompoundNBT();
        // Count and absorp are saved too, though the network packet leaves them out.
        nbt.func_74768_a("ICD", instance.getICD());
        nbt.func_74768_a("SkillCoolTime", instance.getSkillCoolTime());
        nbt.func_74768_a("BurstCoolTime", instance.getBurstCoolTime());
        nbt.func_74768_a("BurstEnergy", instance.getBurstEnergy());
        nbt.func_74768_a("Count", instance.getCount());
        nbt.func_74768_a("Absorp", instance.getAbsorp());
        return nbt;
    }

    @Override
    public void readNBT(Capability<IElementCapability> capability, IElementCapability instance, Direction side, INBT nbt) {
        // Assumes the tag is a compound as writeNBT produced; any other tag type throws
        // ClassCastException here.
        CompoundNBT compound = (CompoundNBT) nbt;
        instance.setICD(compound.func_74762_e("ICD"));
        instance.setSkillCoolTime(compound.func_74762_e("SkillCoolTime"));
        instance.setBurstCoolTime(compound.func_74762_e("BurstCoolTime"));
        instance.setBurstEnergy(compound.func_74762_e("BurstEnergy"));
        instance.setCount(compound.func_74762_e("Count"));
        instance.setAbsorp(compound.func_74762_e("Absorp"));
    }
}
