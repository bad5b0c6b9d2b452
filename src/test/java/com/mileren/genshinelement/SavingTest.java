/*
 * Round-trips the player's element state: six fields are set, the player is written to NBT, a new
 * player reads it back and each field is compared.
 */
package com.mileren.genshinelement;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mileren.genshinelement.Capability.Capabilities;
import com.mileren.genshinelement.Capability.ElementCapabilityFactory;
import com.mileren.genshinelement.Capability.IElementCapability;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;

import org.junit.jupiter.api.Test;

class SavingTest extends GameTest {
    @Test
    void theElementStateIsSavedWithThePlayerAndReadBack() {
        IElementCapability saved = cap();
        // Sets the ICD to ElementCapabilityFactory.ICD_TIME, the value expected after reading.
        saved.setICDCoolTIme();
        saved.setSkillCoolTime(120);
        saved.setBurstCoolTime(300);
        saved.setBurstEnergy(35);
        saved.setCount(2);
        saved.setAbsorp(8);
        CompoundNBT nbt = player.writeWithoutTypeId(new CompoundNBT());

        // A separate player object, so the values checked can only come from the NBT.
        ServerPlayerEntity loaded = new ServerPlayerEntity(world);
        loaded.read(nbt);
        IElementCapability read = Capabilities.getPlayerData(loaded);
        assertEquals(ElementCapabilityFactory.ICD_TIME, read.getICD());
        assertEquals(120, read.getSkillCoolTime());
        assertEquals(300, read.getBurstCoolTime());
        assertEquals(35, read.getBurstEnergy());
        assertEquals(2, read.getCount());
        assertEquals(8, read.getAbsorp());
    }
}
