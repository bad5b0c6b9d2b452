// Stand-in of the host (Curios API for Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package top.theillusivec4.curios;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.InterModComms;

import org.apache.commons.lang3.tuple.ImmutableTriple;

import top.theillusivec4.curios.api.SlotTypeMessage;
import top.theillusivec4.curios.api.type.util.ICuriosHelper;

/**
 * The Curios mod's part: the slot types that mods ask for, and each entity's curio slots.
 * Slots are kept by the entity's id, so the client's copy of a player wears what the server's does.
 */
public class Curios {
    public static final Map<String, Integer> SLOT_TYPES = new LinkedHashMap<>();
    /**
     * Unlike Curios's per-entity capability, slots live here by entity id and are never cleared.
     */
    private static final Map<UUID, Map<String, NonNullList<ItemStack>>> CURIOS = new HashMap<>();

    public static final ICuriosHelper HELPER = new ICuriosHelper() {
        @Override
        public Optional<ImmutableTriple<String, Integer, ItemStack>> findEquippedCurio(Item item, LivingEntity livingEntity) {
            return findEquippedCurio(stack -> stack.func_77973_b() == item, livingEntity);
        }

        @Override
        public Optional<ImmutableTriple<String, Integer, ItemStack>> findEquippedCurio(Predicate<ItemStack> filter, LivingEntity livingEntity) {
            for (Map.Entry<String, NonNullList<ItemStack>> slotsOfType : getCurios(livingEntity).entrySet()) {
                for (int index = 0; index < slotsOfType.getValue().size(); index++) {
                    ItemStack stack = slotsOfType.getValue().get(index);
                    if (!stack.isEmpty() && filter.test(stack)) return Optional.of(ImmutableTriple.of(slotsOfType.getKey(), index, stack));
                }
            }
            return Optional.empty();
        }
    };

    /** Reads the register_type messages sent to curios and makes their slot types. */
    public static void processIMC() {
        InterModComms.getMessages("curios").filter(message -> message.getMethod().equals("register_type"))
                .map(message -> (SlotTypeMessage) message.getMessageSupplier().get())
                .forEach(type -> SLOT_TYPES.merge(type.getIdentifier(), type.getSize(), Math::max));
    }

    public static Map<String, NonNullList<ItemStack>> getCurios(LivingEntity entity) {
        Map<String, NonNullList<ItemStack>> slots = CURIOS.computeIfAbsent(entity.getUniqueID(), id -> new LinkedHashMap<>());
        SLOT_TYPES.forEach((type, size) -> slots.computeIfAbsent(type, key -> NonNullList.func_191197_a(size, ItemStack.field_190927_a)));
        return slots;
    }

    /** The host's part: puts the stack in the first empty slot of that type; false when there is none. */
    public static boolean equip(LivingEntity entity, String slotType, ItemStack stack) {
        NonNullList<ItemStack> slots = getCurios(entity).get(slotType);
        if (slots == null) return false;
        for (int index = 0; index < slots.size(); index++) {
            if (slots.get(index).isEmpty()) {
                slots.set(index, stack);
                return true;
            }
        }
        return false;
    }
}
