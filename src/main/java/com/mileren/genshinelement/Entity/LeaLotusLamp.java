/*
 * Builds a fixed-position lamp that emits particle clouds and periodically deals dendro damage
 * around itself for its summoner. setPos pins it in place on every call. Inside the
 * !func_201670_d() branch, the first of three element effects found on it changes its behaviour
 * once: pyro makes it explode and be removed, hydro doubles its radius, and electro shortens its
 * attack interval. duration counts down from 240, scheduling clouds every 4 calls and attacks
 * every attackDuration calls until the lamp is removed at zero.
 */
package com.mileren.genshinelement.Entity;

import com.mileren.genshinelement.Effect.ModEffect;
import com.mileren.genshinelement.GenshinElement;
import com.mileren.genshinelement.GenshinElementReactions;
import com.mileren.genshinelement.item.VisionBase;

import java.util.List;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.HandSide;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class LeaLotusLamp extends LivingEntity {

    public PlayerEntity summoner;
    /**
     * Target location set by setPos. While it is null the lamp is not repositioned.
     */
    protected Vector3d Pos;
    /**
     * None means no reaction has happened yet. The type only ever changes away from None, so the
     * first match is final.
     */
    enum EChangeElementTypes{
        None,
        PYRO,
        HYDRO,
        ELECTRO,
    }

    protected int duration = 240;
    /**
     * Calls between attacks. ELECTRO lowers it to 18.
     */
    protected int attackDuration = 30;
    /**
     * Radius for both the cloud size and the attack search. HYDRO raises it to 6.
     */
    protected int range = 3;

    EChangeElementTypes changeType = EChangeElementTypes.None;


    public LeaLotusLamp(EntityType<LeaLotusLamp> type, World world) {
        super(type, world);
        this.func_82142_c(true);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
    }

    /**
     * Reports four empty equipment stacks, and the setter below ignores changes, so the lamp never
     * holds gear.
     */
    @Override
    public Iterable<ItemStack> func_184193_aE() {
        return NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    }

    @Override
    public ItemStack func_184582_a(EquipmentSlotType slotIn) {
        return ItemStack.field_190927_a;
    }

    @Override
    public void func_184201_a(EquipmentSlotType slotIn, ItemStack stack) {
    }

    @Override
    public HandSide func_184591_cq() {
        return null;
    }

    @Override
    public boolean func_189652_ae()
    {
        return true;
    }

    /**
     * Ignores the argument and always passes true.
     */
    @Override
    public void func_184224_h(boolean invulnerableIn) {
        super.func_184224_h(true);
    }

    /**
     * Always returns false, so no damage source affects the lamp.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    /**
     * Sets the first attribute to 9999 and the second to 0.
     */
    public static AttributeModifierMap.MutableAttribute setupAttribute() {
        return LivingEntity.func_233639_cI_()
                .func_233815_a_(Attributes.field_233818_a_, 9999)
                .func_233815_a_(Attributes.field_233819_b_, 0);
    }

    public void setPos(Vector3d pos){
        this.Pos = pos;
    }


    @Override
    public void func_70071_h_(){
        if(this.Pos!=null)
            this.func_70107_b(this.Pos.func_82615_a(),this.Pos.func_82617_b(),Pos.func_82616_c());
        if(!this.field_70170_p.func_201670_d()){
            duration--;
            // Effects are checked in PYRO, HYDRO, ELECTRO order, so a lamp carrying several takes
            // the first one listed.
            if(changeType == EChangeElementTypes.None){
                if(this.func_70644_a(ModEffect.PYROELEMENT_EFFECT.get())){
                    changeType = EChangeElementTypes.PYRO;
                    // Explosion strength is 4 with Explosion.Mode.NONE. The lamp is then removed,
                    // though the remaining steps of this call still run.
                    this.field_70170_p.func_217385_a(this, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), 4.0F, Explosion.Mode.NONE);
                    this.func_70106_y();
                }
                else if(this.func_70644_a(ModEffect.HYDROELEMENT_EFFECT.get())){
                    changeType = EChangeElementTypes.HYDRO;
                    range = 6;
                }
                else if(this.func_70644_a(ModEffect.ELECTROELEMENT_EFFECT.get())){
                    changeType = EChangeElementTypes.ELECTRO;
                    attackDuration = 18;
                }
            }

            // duration is decremented before these checks, so with the default 240 the first cloud
            // comes at 236 and the first attack at 210.
            if(duration % 4 == 0)
                createCloud();

            // With 30, attacks land at 210, 180, ... 0, eight in total. Switching to 18 before the
            // first one gives 234, 216, ... 0, fourteen in total.
            if(duration % attackDuration == 0){
                createAttackField();
            }

            if(duration<=0)
                this.func_70106_y();
        }
        super.func_70071_h_();
    }

    protected void createCloud(){
        AreaEffectCloudEntity cloud = new AreaEffectCloudEntity(this.func_130014_f_(),this.func_226277_ct_(),this.func_226278_cu_(),this.func_226281_cx_());
        cloud.func_184483_a((float) range);
        cloud.func_195059_a(ParticleTypes.field_197604_O);
        cloud.func_184485_d(0);
        cloud.func_184486_b(2);
        this.func_130014_f_().func_217376_c(cloud);
    }

    /**
     * Does nothing without a summoner. Each mob other than a MortuaryRite has base damage 2 passed
     * through ApplyElementDamage as DENDRO, credited to the summoner. Players and non-mob entities
     * are left untouched.
     */
    protected void createAttackField() {
        if (this.field_70170_p.func_201670_d())
            return;
        if (this.summoner == null)
            return;
        List<Entity> list = GenshinElement.GetRangeEntity(this.field_70170_p,range,this.func_213303_ch(),this);
        for(Entity entity:list){
            float damage = 2;
            if((entity instanceof MobEntity) && !(entity instanceof MortuaryRite)){
                damage = GenshinElementReactions.ApplyElementDamage(VisionBase.EElementType.DENDRO,damage,(LivingEntity) entity,summoner);
                entity.func_70097_a(DamageSource.field_76376_m,damage);
            }
        }
    }
}
