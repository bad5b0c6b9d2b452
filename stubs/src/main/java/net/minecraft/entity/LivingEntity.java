// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.network.NetworkHooks;

public abstract class LivingEntity extends Entity {
    private final AttributeModifierManager attributes;
    private final Map<Effect, EffectInstance> activePotions = new LinkedHashMap<>();
    private float health;
    private boolean dead;
    private LivingEntity lastAttackedEntity;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
        attributes = new AttributeModifierManager(GlobalEntityTypeAttributes.getAttributesForEntity(type));
        health = getMaxHealth();
    }

    public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
        return new AttributeModifierMap.MutableAttribute().createMutableAttribute(Attributes.field_233818_a_)
                .createMutableAttribute(Attributes.field_233820_c_).createMutableAttribute(Attributes.ARMOR);
    }

    public AttributeModifierManager getAttributeManager() { return attributes; }
    public float getMaxHealth() { return (float) attributes.getAttributeValue(Attributes.field_233818_a_); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
    public boolean isAlive() { return !removed && health > 0; }

    public void func_70691_i(float amount) {
        // No LivingHealEvent is posted in this stub, unlike Forge's heal, which lets handlers
        // change or cancel the amount.
        if (health > 0) setHealth(health + amount);
    }

    public int func_70658_aO() { return (int) attributes.getAttributeValue(Attributes.ARMOR); }

    public LivingEntity func_110144_aD() { return lastAttackedEntity; }
    public void setLastAttackedEntity(Entity entity) {
        if (entity instanceof LivingEntity) lastAttackedEntity = (LivingEntity) entity;
    }

    public boolean func_70644_a(Effect effect) { return activePotions.containsKey(effect); }
    public EffectInstance func_70660_b(Effect effect) { return activePotions.get(effect); }
    public Collection<EffectInstance> getActivePotionEffects() { return activePotions.values(); }

    /** Asks the mods first, as Forge does: DENY refuses the effect, ALLOW takes it. */
    public boolean isPotionApplicable(EffectInstance effect) {
        PotionEvent.PotionApplicableEvent event = new PotionEvent.PotionApplicableEvent(this, effect);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getResult() != Event.Result.DENY;
    }

    public boolean func_195064_c(EffectInstance effect) {
        if (!isPotionApplicable(effect)) return false;
        EffectInstance active = activePotions.get(effect.func_188419_a());
        if (active == null) {
            // Unlike the game, adding an effect in this stub neither posts PotionAddedEvent nor
            // applies the effect's attribute modifiers.
            activePotions.put(effect.func_188419_a(), effect);
            return true;
        }
        return active.combine(effect);
    }

    public boolean func_195063_d(Effect effect) {
        // No PotionRemoveEvent is posted in this stub, unlike Forge, where a handler can cancel it
        // and keep the effect.
        EffectInstance ended = activePotions.remove(effect);
        if (ended == null) return false;
        onFinishedPotionEffect(ended);
        return true;
    }

    protected void onFinishedPotionEffect(EffectInstance effect) {
        if (!field_70170_p.field_72995_K) effect.func_188419_a().func_111187_a(this, attributes, effect.func_76458_c());
    }

    /** Each effect acts and counts down; those that run out end. */
    protected void updatePotionEffects() {
        for (EffectInstance effect : new ArrayList<>(activePotions.values())) {
            if (activePotions.get(effect.func_188419_a()) != effect) continue;
            // An effect that runs out posts no PotionExpiryEvent in this stub, unlike Forge.
            if (!effect.tick(this) && activePotions.remove(effect.func_188419_a(), effect)) onFinishedPotionEffect(effect);
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        updatePotionEffects();
    }

    /** The game's hurt: LivingHurtEvent, then LivingDamageEvent, lower health, knockback from the attacker, death at 0. */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Unlike the game, this stub posts no LivingAttackEvent, keeps no hurt cooldown and takes
        // nothing off for armor or effects, so the hurt handlers see the raw amount.
        if (isInvulnerable() || field_70170_p.field_72995_K || !isAlive()) return false;
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        float damage = MinecraftForge.EVENT_BUS.post(hurt) ? 0 : hurt.getAmount();
        if (damage > 0) {
            LivingDamageEvent event = new LivingDamageEvent(this, source, damage);
            damage = MinecraftForge.EVENT_BUS.post(event) ? 0 : event.getAmount();
            if (damage != 0) setHealth(health - damage);
        }
        Entity attacker = source.func_76346_g();
        if (attacker != null) applyKnockback(0.4F, attacker.func_226277_ct_() - func_226277_ct_(), attacker.func_226281_cx_() - func_226281_cx_());
        if (health <= 0 && !dead && !MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) {
            dead = true;
            // The entity is removed at once in this stub, while the game keeps a dead mob for its
            // death animation before it removes it.
            func_70106_y();
        }
        return true;
    }

    public void applyKnockback(float strength, double ratioX, double ratioZ) {
        LivingKnockBackEvent event = new LivingKnockBackEvent(this, strength);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        strength = event.getStrength() * (float) (1.0D - attributes.getAttributeValue(Attributes.field_233820_c_));
        if (strength <= 0) return;
        Vector3d away = new Vector3d(ratioX, 0, ratioZ).func_72432_b().func_186678_a(strength);
        Vector3d motion = func_213322_ci();
        func_213317_d(new Vector3d(motion.field_72450_a / 2 - away.field_72450_a, 0.4D, motion.field_72449_c / 2 - away.field_72449_c));
    }

    public ItemStack func_184586_b(Hand hand) {
        return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
    }

    public abstract Iterable<ItemStack> func_184193_aE();
    public abstract ItemStack func_184582_a(EquipmentSlotType slot);
    public abstract void func_184201_a(EquipmentSlotType slot, ItemStack stack);
    public abstract HandSide func_184591_cq();

    @Override protected void func_70088_a() {}
    @Override protected void func_70037_a(CompoundNBT compound) {}
    @Override protected void func_213281_b(CompoundNBT compound) {}
    @Override public IPacket<?> func_213297_N() { return NetworkHooks.getEntitySpawningPacket(this); }

    @Override public String toString() {
        return String.format("%s%s health %.1f", getClass().getSimpleName(), func_213303_ch(), health);
    }
}
