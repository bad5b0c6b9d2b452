// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

/** The attributes of an entity type with their base values. */
public class AttributeModifierMap {
    final Map<Attribute, Double> values;

    AttributeModifierMap(Map<Attribute, Double> values) { this.values = values; }

    public static class MutableAttribute {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();

        public MutableAttribute func_233815_a_(Attribute attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public MutableAttribute createMutableAttribute(Attribute attribute) {
            return func_233815_a_(attribute, attribute.getDefaultValue());
        }

        public AttributeModifierMap func_233813_a_() { return new AttributeModifierMap(new LinkedHashMap<>(values)); }
    }
}
