/*
 * Holds a player's element state as plain int fields: three timers that onPlayerTick lowers, burst
 * energy capped by the worn Vision, a hit count and a shield amount. The has methods treat a value
 * as active only while it is above zero.
 */
package com.mileren.genshinelement.Capability;

import com.mileren.genshinelement.GenshinElementVision;
import com.mileren.genshinelement.item.VisionBase;

import net.minecraft.entity.player.PlayerEntity;

public class ElementCapabilityFactory implements IElementCapability {
    //召唤物共用的元素附着冷却
    public static final int ICD_TIME = 50;

    private PlayerEntity player;
    private int ICD = 0;
    private int skillCoolTime = 0;
    private int burstCoolTime = 0;
    private int burstEnergy = 0;
    private int count = 0;
    private int absorp = 0;

    /**
     * With no player, getMaxBurstEnergy yields 0, so addBurstEnergy never raises energy above its
     * current value and preparedBurstEnergy is false.
     */
    public ElementCapabilityFactory() {
    }

    public ElementCapabilityFactory(PlayerEntity player) {
        this.player = player;
    }

    //爆发能量的上限是所佩戴神之眼的爆发能量
    private int getMaxBurstEnergy() {
        VisionBase vision = player == null ? null : GenshinElementVision.GetVision(player);
        return vision == null ? 0 : vision.getBurstEnergy();
    }

    public int getICD() { return ICD; }
    public void setICD(int ICD) { this.ICD = ICD; }
    public boolean hasICD() { return ICD > 0; }
    /**
     * Restarts ICD at ICD_TIME, which onPlayerTick brings back to 0 after 50 ticks.
     */
    public void setICDCoolTIme() { this.ICD = ICD_TIME; }

    public int getSkillCoolTime() { return skillCoolTime; }
    public void setSkillCoolTime(int skillCoolTime) { this.skillCoolTime = skillCoolTime; }
    public boolean hasSkiiCoolTime() { return skillCoolTime > 0; }

    public int getBurstCoolTime() { return burstCoolTime; }
    public void setBurstCoolTime(int burstCoolTime) { this.burstCoolTime = burstCoolTime; }
    public boolean hasBurstCoolTime() { return burstCoolTime > 0; }

    public int getBurstEnergy() { return burstEnergy; }
    public void setBurstEnergy(int burstEnergy) { this.burstEnergy = burstEnergy; }
    public void addBurstEnergy(int energy) {
        // The cap is the larger of the current energy and the Vision's max, so energy never climbs
        // past the max, but a value already above it is kept. For example, 55 plus 10 with a max
        // of 60 gives min(65, 60) = 60, while 80 plus 5 with a max of 60 stays at min(85, 80) =
        // 80.
        burstEnergy = Math.min(burstEnergy + energy, Math.max(burstEnergy, getMaxBurstEnergy()));
    }
    public boolean preparedBurstEnergy() {
        int max = getMaxBurstEnergy();
        return max > 0 && burstEnergy >= max;
    }

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    /**
     * There is no floor: a count of 0 drops to -1, which hasCount still reports as empty.
     */
    public void subCount() { count--; }
    public boolean hasCount() { return count > 0; }

    public int getAbsorp() { return absorp; }
    public void setAbsorp(int absorp) { this.absorp = absorp; }
    public void subAbsorp(int absorp) { this.absorp -= absorp; }
}
