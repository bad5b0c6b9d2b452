/*
 * Keeps the client's copy of the timers and burst energy in static fields, so one client holds
 * exactly one copy, filled in by the packet and read back through the static getters.
 */
package com.mileren.genshinelement.Capability;

//客户端保存的元素状态副本，由CapabilityPacket同步
public class ClientElementCapabilityData {
    /**
     * All four start at 0 until the first sync arrives.
     */
    private static int ICD;
    private static int skillCoolTime;
    private static int burstCoolTime;
    private static int burstEnergy;

    public static void setICDCoolTIme(int ICD) { ClientElementCapabilityData.ICD = ICD; }

    public static int getSkillCoolTime() { return skillCoolTime; }
    public static void setSkillCoolTime(int skillCoolTime) { ClientElementCapabilityData.skillCoolTime = skillCoolTime; }

    public static int getBurstCoolTime() { return burstCoolTime; }
    public static void setBurstCoolTime(int burstCoolTime) { ClientElementCapabilityData.burstCoolTime = burstCoolTime; }

    public static int getBurstEnergy() { return burstEnergy; }
    public static void setBurstEnergy(int burstEnergy) { ClientElementCapabilityData.burstEnergy = burstEnergy; }
}
