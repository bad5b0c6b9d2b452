/*
 * LivingEntity that counts down and then bursts, dealing area damage scaled by strength. After
 * each base tick it checks its own effects. An ELECTROELEMENT effect triggers
 * GenshinElementReactions.HyperBloom and removes the core at once. A PYROELEMENT effect sets
 * isBurn for a larger, stronger burst that also calls Burgeon; otherwise the plain burst waits for
 * duration to reach zero and leaves a coloured AreaEffectCloudEntity. It sinks 0.1 per tick except
 * on the HyperBloom tick, and it holds no equipment.
 */
package com.mileren.genshinelement.Entity;

import com.mileren.genshinelement.Effect.ModEffect;
import com.mileren.genshinelement.GenshinElementReactions;

import java.util.List;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.HandSide;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class DendroCore extends LivingEntity{

    /**
     * Ticks left before the plain burst, lowered by 1.0 every tick; starting from 80, the burst is
     * reached on the 80th tick.
     */
    public float duration = 80.f;

    public Vector3d moveVec = null;
    public float strength = 1.f;
    /**
     * Set by a PYROELEMENT effect or from outside; nothing in this class resets it.
     */
    public boolean isBurn = false;

    public DendroCore(EntityType<DendroCore> entity, World world) {
        super(entity, world);
        this.func_82142_c(false);
    }


    public boolean func_70104_M() {
        return true;
    }

    @Override
    public HandSide func_184591_cq() {
        return null;
    }

    public boolean func_70067_L(){
        return true;
    }

    public static AttributeModifierMap.MutableAttribute setupAttribute() {
        return LivingEntity.func_233639_cI_()
                .func_233815_a_(Attributes.field_233818_a_, 9999.0D)
                .func_233815_a_(Attributes.field_233819_b_, 0.0D);
    }

    public void setStrength(float  strength){
        this.strength = strength;
    }

    public float getStrength(){return strength;}

    public void func_184224_h(boolean invulnerable){
        // Ignores the argument and always passes true to the base method.
        super.func_184224_h(true);
    }

    // disable fall damage
    public boolean func_225503_b_(float amount, float damage){
        return false;
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public Iterable<ItemStack> func_184193_aE() {
        // Four empty stacks are returned here, func_184582_a always answers with the empty stack,
        // and func_184201_a drops whatever it is given, so the core never holds items.
        return NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    }

    @Override
    public ItemStack func_184582_a(EquipmentSlotType p_184582_1_) {
        return ItemStack.field_190927_a;
    }

    @Override
    public void func_184201_a(EquipmentSlotType p_184201_1_, ItemStack p_184201_2_) {

    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        duration -= 1.f;

        if(func_70644_a(ModEffect.ELECTROELEMENT_EFFECT.get())){
            GenshinElementReactions.HyperBloom(this);
            this.func_70106_y();
            return;
        }
        else if(func_70644_a(ModEffect.PYROELEMENT_EFFECT.get())){
            this.isBurn = true;
        }
        // With strength 1, the plain burst deals 3.0 inside a cube reaching 4 blocks each way from
        // the core. Burning raises the reach to 5 and the damage to 4.5, and players take a
        // quarter of that, 0.75 or 1.125.
        if(this.isBurn || duration <= 0.f) {

            int r = 4;
            float damage = 3.0f * strength;
            double x = this.func_226277_ct_();
            double y = this.func_226278_cu_();
            double z = this.func_226281_cx_();

            float sound_volume = 3.0f;

            if (this.isBurn) {
                r = 5;
                damage *= 1.5;
            }

            AxisAlignedBB dendro_range = new AxisAlignedBB(x - r, y - r, z - r, x + r, y + r, z + r);
            List<LivingEntity> entities = field_70170_p.func_217357_a(LivingEntity.class, dendro_range);
            for (LivingEntity entity : entities) {
                if (entity != null) {
                    if (entity instanceof PlayerEntity) {
                        entity.func_70097_a(DamageSource.field_76376_m, (float) (damage * 0.25));
                    }
                    else {
                        entity.func_70097_a(DamageSource.field_76376_m, damage);
                    }
                }
            }

            if (this.isBurn) {
                sound_volume = 4.f;
                GenshinElementReactions.Burgeon(this);
                this.func_130014_f_().func_195594_a(ParticleTypes.field_197627_t, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.5D, 0D, 0D);
                // Pitch is (1 + (a − b) × 0.2) × 0.7, where a and b come from nextFloat in [0,1),
                // so it falls between 0.56 and 0.84. The two branches differ only in volume and
                // sound event.
                field_70170_p.func_184134_a(x, y, z, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, sound_volume, (1.0F + (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F, false);
            } else {
                this.func_130014_f_().func_195594_a(ParticleTypes.field_197627_t, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.5D, 0D, 0D);
                field_70170_p.func_184134_a(x, y, z, SoundEvents.field_187746_da, SoundCategory.BLOCKS, sound_volume, (1.0F + (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F, false);

                //create cloud
                AreaEffectCloudEntity area_cloud = new AreaEffectCloudEntity(this.func_130014_f_(), this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                // The cloud's first setting takes r, which is always 4 here because this branch
                // runs only when isBurn is false.
                area_cloud.func_184483_a(r);
                area_cloud.func_184482_a(0x91E986);
                area_cloud.func_184485_d(0);
                area_cloud.func_184486_b(3);
                this.func_130014_f_().func_217376_c(area_cloud);
            }

            this.func_241204_bJ_();
        }

        // Runs on every tick that does not return early, so the core keeps drifting down by 0.1
        // during the countdown and on the burst tick.
        this.func_213315_a(MoverType.SELF, new Vector3d(0.0, -0.1, 0.0));
    }
}
