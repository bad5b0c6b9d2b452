/*
 * Declares the per-player element state that Capabilities attaches, ElementCapabilityStorage saves
 * and ElementCapabilityFactory implements; each value has a getter, a setter and a check or change
 * helper.
 */
package com.mileren.genshinelement.Capability;

//玩家的元素状态：元素附着冷却(ICD)、技能与爆发冷却、爆发能量、炽焰次数、结晶护盾
public interface IElementCapability {
    int getICD();
    void setICD(int ICD);
    boolean hasICD();
    /**
     * Sets ICD to a fixed restart value instead of to an argument.
     */
    void setICDCoolTIme();

    int getSkillCoolTime();
    void setSkillCoolTime(int skillCoolTime);
    boolean hasSkiiCoolTime();

    int getBurstCoolTime();
    void setBurstCoolTime(int burstCoolTime);
    boolean hasBurstCoolTime();

    int getBurstEnergy();
    void setBurstEnergy(int burstEnergy);
    void addBurstEnergy(int energy);
    boolean preparedBurstEnergy();

    int getCount();
    void setCount(int count);
    void subCount();
    boolean hasCount();

    int getAbsorp();
    void setAbsorp(int absorp);
    void subAbsorp(int absorp);
}
