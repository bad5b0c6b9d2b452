// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps each value under its key; the values are Integers, Strings or tags. */
public class CompoundNBT implements INBT {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void func_74768_a(String key, int value) { values.put(key, value); }
    public int func_74762_e(String key) { return values.get(key) instanceof Integer ? (Integer) values.get(key) : 0; }

    public void putString(String key, String value) { values.put(key, value); }
    public String getString(String key) { return values.get(key) instanceof String ? (String) values.get(key) : ""; }

    public void put(String key, INBT tag) { values.put(key, tag); }
    public INBT get(String key) { return values.get(key) instanceof INBT ? (INBT) values.get(key) : null; }

    public CompoundNBT getCompound(String key) {
        return values.get(key) instanceof CompoundNBT ? (CompoundNBT) values.get(key) : new CompoundNBT();
    }
}
