// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stat;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public abstract class PlayerEntity extends LivingEntity {
    public int field_71068_ca;
    public final PlayerInventory field_71071_by = new PlayerInventory();
    public double field_71095_bQ;
    private final CooldownTracker cooldownTracker = new CooldownTracker();
    private final Map<Stat<?>, Integer> stats = new HashMap<>();

    public PlayerEntity(World world) {
        super(EntityType.PLAYER, world);
    }

    public static AttributeModifierMap.MutableAttribute registerPlayerAttributes() {
        return func_233639_cI_().func_233815_a_(Attributes.ATTACK_DAMAGE, 1.0D);
    }

    public CooldownTracker func_184811_cZ() { return cooldownTracker; }

    public void func_71029_a(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }
    public int getStat(Stat<?> stat) { return stats.getOrDefault(stat, 0); }

    /** A player's tick, between the PlayerTickEvent's START and END. */
    @Override
    public void func_70071_h_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.func_70071_h_();
        cooldownTracker.tick();
        field_71095_bQ = func_226278_cu_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    /** The host's part: a melee hit with what the player holds. */
    public void attackTargetEntityWithCurrentItem(Entity target) {
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) return;
        setLastAttackedEntity(target);
        // Only the attack damage attribute is dealt in this stub; the game's attack also scales
        // with the attack cooldown and adds critical hits, sweeps and enchantment damage.
        target.func_70097_a(DamageSource.causePlayerDamage(this), (float) getAttributeManager().getAttributeValue(Attributes.ATTACK_DAMAGE));
    }

    /** The host's part: right-click with the item in a hand, unless that item is cooling down. */
    public ActionResultType rightClickItem(Hand hand) {
        ItemStack stack = func_184586_b(hand);
        if (stack.isEmpty() || cooldownTracker.hasCooldown(stack.func_77973_b())) return ActionResultType.PASS;
        return stack.func_77973_b().func_77659_a(field_70170_p, this, hand).getType();
    }

    @Override public Iterable<ItemStack> func_184193_aE() { return field_71071_by.armorInventory; }

    @Override
    public ItemStack func_184582_a(EquipmentSlotType slot) {
        if (slot == EquipmentSlotType.MAINHAND) return field_71071_by.getCurrentItem();
        if (slot == EquipmentSlotType.OFFHAND) return field_71071_by.offHandInventory.get(0);
        return field_71071_by.armorInventory.get(slot.ordinal() - 2);
    }

    @Override
    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        if (slot == EquipmentSlotType.MAINHAND) field_71071_by.mainInventory.set(field_71071_by.currentItem, stack);
        else if (slot == EquipmentSlotType.OFFHAND) field_71071_by.offHandInventory.set(0, stack);
        else field_71071_by.armorInventory.set(slot.ordinal() - 2, stack);
    }

    /**
     * Always the right hand in this stub; the game reads the player's chosen main hand.
     */
    @Override public HandSide func_184591_cq() { return HandSide.RIGHT; }
}
