// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

/** One entity's attribute values, made from its type's map. */
public class AttributeModifierManager {
    private final Map<Attribute, Double> values;

    public AttributeModifierManager(AttributeModifierMap map) { this.values = new LinkedHashMap<>(map.values); }

    public double getAttributeValue(Attribute attribute) {
        Double value = values.get(attribute);
        if (value == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return value;
    }

    /**
     * This stub keeps no modifiers, so the base value is the value read back.
     */
    public void setBaseValue(Attribute attribute, double value) {
        getAttributeValue(attribute);
        values.put(attribute, value);
    }
}
