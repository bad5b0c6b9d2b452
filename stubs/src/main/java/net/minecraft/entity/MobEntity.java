// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.HandSide;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
    private final NonNullList<ItemStack> equipment = NonNullList.func_191197_a(EquipmentSlotType.values().length, ItemStack.field_190927_a);
    private boolean noAI;

    protected MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
    }

    public void func_94061_f(boolean disable) { noAI = disable; }
    public boolean isAIDisabled() { return noAI; }

    /** The host's part: the mob's own melee attack on a target. */
    public boolean attackEntityAsMob(Entity target) {
        setLastAttackedEntity(target);
        // Only the attack damage attribute is dealt here; the game also adds held-item enchantment
        // damage, knockback and fire.
        return target.func_70097_a(DamageSource.causeMobDamage(this), (float) getAttributeManager().getAttributeValue(Attributes.ATTACK_DAMAGE));
    }

    @Override public Iterable<ItemStack> func_184193_aE() { return equipment.subList(2, 6); }
    @Override public ItemStack func_184582_a(EquipmentSlotType slot) { return equipment.get(slot.ordinal()); }
    @Override public void func_184201_a(EquipmentSlotType slot, ItemStack stack) { equipment.set(slot.ordinal(), stack); }
    @Override public HandSide func_184591_cq() { return HandSide.RIGHT; }
}
