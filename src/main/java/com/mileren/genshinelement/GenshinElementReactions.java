/*
 * Resolves elemental reactions when an element-tagged hit lands on a living entity, using potion
 * effects on the target as its element auras. ApplyElementDamage routes the hit by element to a
 * handler. The handler tests those auras and runs each matching reaction, which consumes auras,
 * changes the damage or affects nearby entities; when nothing reacted and a player attacked, it
 * leaves the hit's own aura. Every reaction ends in ElementReactionEffect, which passes the
 * reaction to GenshinElementPacket and spawns a brief colored cloud. ElementReactStrength scales
 * reactions by the attacker's experience level, or uses 1 without a player.
 */
package com.mileren.genshinelement;

import com.mileren.genshinelement.Capability.Capabilities;
import com.mileren.genshinelement.Capability.IElementCapability;
import com.mileren.genshinelement.Effect.ModEffect;
import com.mileren.genshinelement.Effect.Reaction.ElectroChargedEffect;
import com.mileren.genshinelement.Entity.DendroCore;
import com.mileren.genshinelement.Entity.ModEntity;
import com.mileren.genshinelement.item.VisionBase;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;

public class GenshinElementReactions 
{
	/**
	 * Reaction kinds that pick the cloud color in GetElementReactionColor and the level scaling in
	 * ElementReactStrength. Aggravate and Spread have no method of their own; the Electro and
	 * Dendro handlers trigger them inline.
	 */
	public enum EElementReactionType
	{
		Vaporize,
		Melt,
		Burning,
		Overloaded,
		Superconduct,
		ElectroCharged,
		Frozen,
		Catalyze,		//触媒
		Aggravate,	//感電に威力増加追加DMG
		Spread,
		Bloom,
		Burgeon,
		HyperBloom,
		Swirl,
		Crystalize
	}

    /**
     * Returns the damage after any reaction. Anemo and Geo only cause side effects and pass the
     * damage through unchanged. With a null attacker the handlers get a null player, so reactions
     * run at strength 1, no new aura is placed, and a hit that reacted comes back negated.
     */
    public static float ApplyElementDamage(VisionBase.EElementType ElementType , float basedamage , LivingEntity entity , LivingEntity attacker)
    {	
    	PlayerEntity player = (PlayerEntity) attacker;		//プレイヤーの攻撃として扱う
    	
    	switch(ElementType)							//elementごとで分岐
    	{
    		case PYRO:
				basedamage = ApplyPyro(basedamage ,entity ,player );
    			break;
    		case HYDRO:
				basedamage = ApplyHydro(basedamage ,entity ,player );
    			break;
    		case ELECTRO:
				basedamage = ApplyElectro(basedamage ,entity ,player );		
    			break;
    		case CRYO:
				basedamage = ApplyCryo(basedamage ,entity ,player );				
    			break;
    		case DENDRO:
				basedamage = ApplyDendro(basedamage ,entity ,player );
    			break;
    		case ANEMO:
				Swirl(entity , player);														
    			break;
    		case GEO:
    			Crystalize(entity , player);
    			break;
    			
    		case NONE:
    			return basedamage;
			default:
				break;
    	}
    	
    	return basedamage;
    }
    
    /**
     * Each if runs on its own, so one hit can trigger several reactions, and each sees the auras
     * left by the ones before it. Example with no player and 10 damage on a target with Hydro and
     * Cryo: Vaporize gives 15 and removes Hydro, Cryo is still present, so Melt then gives 22.5.
     */
    protected static float ApplyPyro(float basedamage , LivingEntity entity , PlayerEntity player)	//pyroが当たった時
    {
    	boolean NonReact = true;
    	
    	// ElectroCharged counts as Hydro here. Vaporize removes it and restores Electro for 120
    	// ticks, so the Overloaded check below fires as well.
    	if (entity.func_70644_a( ModEffect.HYDROELEMENT_EFFECT.get()) 												//HydroElement相手の時、vaporize
    	    ||	entity.func_70644_a(ModEffect.ELECTROCHARGED_EFFECT.get()))		
		{
    		basedamage = Vaporize(basedamage ,entity ,player);
    		NonReact = false;
		}
    	
		if (entity.func_70644_a( ModEffect.CRYOELEMENT_EFFECT.get()) 												//CryoElement相手の時、melt
			||	entity.func_70644_a(ModEffect.FROZEN_EFFECT.get()))				
		{
			basedamage = Melt(basedamage ,entity ,player);
			NonReact = false;
		}
		
		if (entity.func_70644_a( ModEffect.ELECTROELEMENT_EFFECT.get()) 											//electroElement相手の時、overloaded
			||	entity.func_70644_a( ModEffect.CATALYZE_EFFECT.get())
			||	entity.func_70644_a( ModEffect.ELECTROCHARGED_EFFECT.get()) )					
		{
    		Overloaded(entity ,player);
    		NonReact = false;
		}
		
		// Catalyze qualifies for both Overloaded and Burning. Overloaded swaps it for Dendro
		// first, so Burning still finds Dendro.
		if (entity.func_70644_a( ModEffect.DENDROELEMENT_EFFECT.get()) 													//DendroElement相手の時、burning
			||	entity.func_70644_a( ModEffect.CATALYZE_EFFECT.get()))				
		{
    		Burning(entity ,player);
    		NonReact = false;
		}
		
		// A negative result appears only when a non-player hit reacted. A player hit that reacted
		// returns the changed damage. A player hit with no reaction leaves this element's aura for
		// 240 ticks at amplifier 1.
		if(player == null && !NonReact)
			return -basedamage;
		else
		{
			if(NonReact && player != null)
				entity.func_195064_c(new EffectInstance(ModEffect.PYROELEMENT_EFFECT.get() ,240 ,1));
			return basedamage;
		}

    }
    
    /**
     * Pyro gives Vaporize, Cryo gives Frozen, Electro or Catalyze gives ElectroCharged, and Dendro
     * or Catalyze gives Bloom. On a Catalyze target ElectroCharged runs first and swaps Catalyze
     * for Dendro, so Bloom fires too. Bloom then removes the new ElectroCharged and leaves
     * Electro.
     */
    protected static float ApplyHydro(float basedamage , LivingEntity entity , PlayerEntity player)
    {
    	boolean NonReact = true;
    	if (entity.func_70644_a( ModEffect.PYROELEMENT_EFFECT.get()) )
    															{ basedamage = Vaporize(basedamage ,entity ,player);NonReact = false;}
    	if (entity.func_70644_a( ModEffect.CRYOELEMENT_EFFECT.get()) ) 		{ Frozen(entity ,player);NonReact = false;}
		if (entity.func_70644_a( ModEffect.ELECTROELEMENT_EFFECT.get()) 
				||	entity.func_70644_a( ModEffect.CATALYZE_EFFECT.get()) ){ ElectroCharged(entity ,player);NonReact = false;}
    		
		
		if (entity.func_70644_a( ModEffect.DENDROELEMENT_EFFECT.get()) 
				||	entity.func_70644_a( ModEffect.CATALYZE_EFFECT.get())){ Bloom(entity ,player );NonReact = false;}
		
		// Same return and aura rule as in ApplyPyro.
		if(player == null && !NonReact)
			return -basedamage;
		else
		{
			if(NonReact && player != null)
				entity.func_195064_c(new EffectInstance(ModEffect.HYDROELEMENT_EFFECT.get() ,240 ,1));
			return basedamage;
		}
    }
    
    /**
     * Being on fire counts as Pyro for Overloaded. Dendro gives Catalyze; only when Dendro is
     * absent does an existing Catalyze aura give Aggravate.
     */
    protected static float ApplyElectro(float basedamage , LivingEntity entity , PlayerEntity player)
    {
    	boolean NonReact = true;
    	if (entity.func_70644_a( ModEffect.PYROELEMENT_EFFECT.get()) || entity.func_70027_ad())
    															{ Overloaded(entity ,player);NonReact = false;}
		if (entity.func_70644_a( ModEffect.HYDROELEMENT_EFFECT.get()) 
				||	entity.func_70644_a( ModEffect.FROZEN_EFFECT.get())){ ElectroCharged(entity ,player);NonReact = false;}
		if (entity.func_70644_a( ModEffect.CRYOELEMENT_EFFECT.get()) )		{ basedamage = Superconduct(basedamage , entity ,player);NonReact = false;}
		if (entity.func_70644_a( ModEffect.DENDROELEMENT_EFFECT.get()) )			  { basedamage = Catalyze(basedamage ,entity ,player);NonReact = false;}
		else if(entity.func_70644_a( ModEffect.CATALYZE_EFFECT.get()))
		{
			// Aggravate adds a flat 4 times its strength, for example 4 × 1.6 = 6.4 at level 20.
			// It keeps the Catalyze aura and leaves NonReact set, so with no other reaction a
			// player hit still leaves Electro and a non-player hit returns a positive value.
			ElementReactionEffect(entity , EElementReactionType.Aggravate);
			basedamage = basedamage + 4 * ElementReactStrength(player, EElementReactionType.Aggravate);
		}
    	
		if(player == null && !NonReact)
			return -basedamage;
		else
		{
			if(NonReact && player != null)
				entity.func_195064_c(new EffectInstance(ModEffect.ELECTROELEMENT_EFFECT.get() ,240 ,1));
			return basedamage;
		}

    }
    
    /**
     * Electro, Catalyze or ElectroCharged gives Superconduct. On an ElectroCharged target
     * Superconduct runs first and restores Hydro, so the Frozen check below fires as well.
     */
    protected static float ApplyCryo(float basedamage , LivingEntity entity , PlayerEntity player)
    {
    	boolean NonReact = true;
    	if (entity.func_70644_a( ModEffect.PYROELEMENT_EFFECT.get()) || entity.func_70027_ad())
    															{ basedamage = Melt(basedamage ,entity ,player);NonReact = false;}
		if (entity.func_70644_a( ModEffect.ELECTROELEMENT_EFFECT.get()) 
				||	entity.func_70644_a( ModEffect.CATALYZE_EFFECT.get())
				||	entity.func_70644_a( ModEffect.ELECTROCHARGED_EFFECT.get()))	{ basedamage = Superconduct(basedamage , entity ,player);NonReact = false;}
		if (entity.func_70644_a( ModEffect.HYDROELEMENT_EFFECT.get()) 
				||	entity.func_70644_a( ModEffect.ELECTROCHARGED_EFFECT.get()))	{ Frozen(entity ,player);NonReact = false;}
    	
		if(player == null && !NonReact)
			return -basedamage;
		else
		{
			if(NonReact && player != null)
				entity.func_195064_c(new EffectInstance(ModEffect.CRYOELEMENT_EFFECT.get() ,240 ,1));
			return basedamage;
		}

    }
    
    /**
     * Pyro or being on fire gives Burning; both branches make the same call. Electro or
     * ElectroCharged gives Catalyze. Only without those does an existing Catalyze give Spread,
     * which, like Aggravate, keeps Catalyze and does not count as a reaction.
     */
    protected static float ApplyDendro(float basedamage , LivingEntity entity , PlayerEntity player)
    {
    	boolean NonReact = true;
    	if (entity.func_70644_a( ModEffect.PYROELEMENT_EFFECT.get()) )
    															{ Burning(entity ,player);NonReact = false;}
    	else if(entity.func_70027_ad())								{Burning(entity ,player);NonReact = false;}
    	
		if (entity.func_70644_a( ModEffect.ELECTROELEMENT_EFFECT.get()) 
				||	entity.func_70644_a( ModEffect.ELECTROCHARGED_EFFECT.get()))
				{ basedamage = Catalyze(basedamage ,entity ,player);NonReact = false;}
    	else 
    		if(entity.func_70644_a( ModEffect.CATALYZE_EFFECT.get()))						
    		{
    			ElementReactionEffect(entity , EElementReactionType.Spread);
    			// With a level 10 player Spread adds 4 × 1.3 = 5.2.
    			basedamage += 4 * ElementReactStrength(player, EElementReactionType.Spread);				
    		}
		
		// On an ElectroCharged target Catalyze above has already swapped it for Hydro, so Bloom
		// fires here too.
		if (entity.func_70644_a( ModEffect.HYDROELEMENT_EFFECT.get()) 
				||	entity.func_70644_a( ModEffect.ELECTROCHARGED_EFFECT.get()))	{ Bloom(entity ,player);NonReact = false;}
		
		if(player == null && !NonReact)
			return -basedamage;
		else
		{
			if(NonReact && player != null)
				entity.func_195064_c(new EffectInstance(ModEffect.DENDROELEMENT_EFFECT.get() ,240 ,1));
			return basedamage;
		}
    }
    
    /**
     * Multiplies by 1.5 times strength: a level 50 player gets 1.5 × 1.5 = 2.25, while level 0 or
     * no player gets 1.5. Both Pyro and Hydro are removed, whichever one the hit carried.
     */
    protected static float Vaporize(float basedamage , LivingEntity entity , PlayerEntity player)
    {
        basedamage = (float) (basedamage * ( 1.5 * ElementReactStrength(player, EElementReactionType.Vaporize) ));
        entity.func_195063_d( ModEffect.PYROELEMENT_EFFECT.get() );
        entity.func_195063_d( ModEffect.HYDROELEMENT_EFFECT.get() );
        if(entity.func_70644_a(ModEffect.ELECTROCHARGED_EFFECT.get()))
        {
            entity.func_195063_d( ModEffect.ELECTROCHARGED_EFFECT.get() );
            entity.func_195064_c(new EffectInstance(ModEffect.ELECTROELEMENT_EFFECT.get() ,120 ,1));
        }
        ElementReactionEffect(entity , EElementReactionType.Vaporize);
        return basedamage;
    }
    
    /**
     * Uses the same 1.5 × strength multiplier as Vaporize. Frozen is removed along with Cryo, so
     * Melt also ends Frozen.
     */
    protected static float Melt(float basedamage , LivingEntity entity , PlayerEntity player)
    {
    	basedamage = (float) (basedamage * ( 1.5 * ElementReactStrength(player, EElementReactionType.Melt) ));
    	entity.func_195063_d( ModEffect.PYROELEMENT_EFFECT.get() );
    	entity.func_195063_d( ModEffect.CRYOELEMENT_EFFECT.get() );
    	entity.func_195063_d( ModEffect.FROZEN_EFFECT.get() );
    	ElementReactionEffect(entity , EElementReactionType.Melt);
    	return basedamage;
    }
    
    /**
     * Sets the target alight for 12 × strength seconds, cut to an int. Level 10 gives 12 × 1.4 =
     * 16.8, so 16 seconds.
     */
    protected static void Burning(LivingEntity entity , PlayerEntity player)
    {
    	entity.func_70015_d((int) (12 * ElementReactStrength(player, EElementReactionType.Burning)));
    	entity.func_195063_d( ModEffect.PYROELEMENT_EFFECT.get() );
    	entity.func_195063_d( ModEffect.DENDROELEMENT_EFFECT.get() );
    	// Catalyze and ElectroCharged are two-element auras. When a reaction consumes one part,
    	// the other element is given back for 120 ticks at amplifier 1. Here Catalyze loses its
    	// Dendro part, so Electro returns.
    	if(entity.func_70644_a(ModEffect.CATALYZE_EFFECT.get()))
        {
    		entity.func_195063_d( ModEffect.CATALYZE_EFFECT.get() );
            entity.func_195064_c(new EffectInstance(ModEffect.ELECTROELEMENT_EFFECT.get() ,120 ,1));
        }
    	ElementReactionEffect(entity , EElementReactionType.Burning);
    }
    
    /**
     * Hits every living entity in a 4-block cube centered on the target, the target included, for
     * 5 × strength damage. Each one's motion is then set from a shared launch vector.
     */
    protected static void Overloaded(LivingEntity entity , PlayerEntity player)
    {
    	int r = 2;
		final double x = entity.func_226277_ct_();
		final double y = entity.func_226278_cu_();
		final double z = entity.func_226281_cx_();
		
		List<LivingEntity> entities = entity.field_70170_p.func_217357_a(LivingEntity.class, new AxisAlignedBB(x - r, y - r, z - r, x + r, y + r, z + r));
	    
		// Seeded with the world time, so every Overloaded in the same tick gets the same offset.
		// The one value is used for both x and z.
		float rnd = MathHelper.func_151240_a(new Random(entity.field_70170_p.func_82737_E()) , -1f , 1f);		//ランダムな方向
		
		Vector3d vec;
		
		// The launch direction is the player's look vector, or without a player the target's own
		// look reversed, with 1 then added upward. Example: looking along +x with rnd 0.5 gives
		// (1.5, 1, 0.5).
		if(player != null)															//playerの視線
		    vec = player.func_70040_Z();
		else
		    vec = entity.func_70040_Z().func_186678_a(-1);									//entityの視線の逆
		
		    vec = vec.func_72441_c(rnd , 1 ,rnd);
		
		for (LivingEntity aroundentity : entities)
		{
			if(aroundentity != null)
			{
				aroundentity.func_70097_a(DamageSource.field_76376_m, 5 * ElementReactStrength(player, EElementReactionType.Overloaded));
				// Each entity gets the target's motion plus the vector, not its own motion plus
				// the vector.
				aroundentity.func_213317_d(entity.func_213322_ci().func_178787_e(vec));	//周囲のentityを跳ね飛ばす
			}
		}
		
		entity.func_195063_d( ModEffect.PYROELEMENT_EFFECT.get() );
    	entity.func_195063_d( ModEffect.ELECTROELEMENT_EFFECT.get() );
    	// Catalyze loses its Electro part and gives back Dendro. ElectroCharged loses Electro and
    	// gives back Hydro.
    	if(entity.func_70644_a(ModEffect.CATALYZE_EFFECT.get()))
        {
    		entity.func_195063_d( ModEffect.CATALYZE_EFFECT.get() );
            entity.func_195064_c(new EffectInstance(ModEffect.DENDROELEMENT_EFFECT.get() ,120 ,1));
        }
    	if(entity.func_70644_a(ModEffect.ELECTROCHARGED_EFFECT.get()))
        {
    		entity.func_195063_d( ModEffect.ELECTROCHARGED_EFFECT.get() );
            entity.func_195064_c(new EffectInstance(ModEffect.HYDROELEMENT_EFFECT.get() ,120 ,1));
        }
	    ElementReactionEffect(entity , EElementReactionType.Overloaded);
    }
    
    /**
     * Applies the Superconduct effect for 160 ticks and returns the damage plus 1 × strength. For
     * a level 5 player, 10 becomes 10 + 1.2 = 11.2.
     */
    protected static float Superconduct(float basedamage , LivingEntity entity , PlayerEntity player)
    {
    	entity.func_195063_d( ModEffect.CRYOELEMENT_EFFECT.get() );
    	entity.func_195063_d( ModEffect.ELECTROELEMENT_EFFECT.get() );
    	if(entity.func_70644_a(ModEffect.CATALYZE_EFFECT.get()))
        {
    		entity.func_195063_d( ModEffect.CATALYZE_EFFECT.get() );
            entity.func_195064_c(new EffectInstance(ModEffect.DENDROELEMENT_EFFECT.get() ,120 ,1));
        }
    	if(entity.func_70644_a(ModEffect.ELECTROCHARGED_EFFECT.get()))
        {
    		entity.func_195063_d( ModEffect.ELECTROCHARGED_EFFECT.get() );
            entity.func_195064_c(new EffectInstance(ModEffect.HYDROELEMENT_EFFECT.get() ,120 ,1));
        }
    	entity.func_195064_c(new EffectInstance(ModEffect.SUPERCONDUCT_EFFECT.get() ,160 ,0));
    	ElementReactionEffect(entity , EElementReactionType.Superconduct);
    	return (basedamage + 1 * ElementReactStrength(player, EElementReactionType.Superconduct));
    }
    
    /**
     * The strength is handed to the effect through setStrength, together with the target, before
     * the 100-tick instance is added. Electro and Hydro are removed afterwards, so the
     * ElectroCharged aura takes their place.
     */
    protected static void ElectroCharged(LivingEntity entity , PlayerEntity player)
    {
    	EffectInstance newEffect = new EffectInstance(ModEffect.ELECTROCHARGED_EFFECT.get() ,100 ,0);
    	((ElectroChargedEffect)newEffect.func_188419_a()).setStrength(entity, ElementReactStrength(player, EElementReactionType.ElectroCharged));
    	entity.func_195064_c(newEffect);
    	entity.func_195063_d( ModEffect.ELECTROELEMENT_EFFECT.get() );
    	entity.func_195063_d( ModEffect.HYDROELEMENT_EFFECT.get() );
    	if(entity.func_70644_a(ModEffect.CATALYZE_EFFECT.get()))
        {
    		entity.func_195063_d( ModEffect.CATALYZE_EFFECT.get() );
            entity.func_195064_c(new EffectInstance(ModEffect.DENDROELEMENT_EFFECT.get() ,120 ,1));
        }
    	ElementReactionEffect(entity , EElementReactionType.ElectroCharged);
    }
    
    /**
     * Freezes for 80 × strength ticks, cut to an int. Level 25 gives 80 × 1.5 = 120 ticks.
     */
    protected static void Frozen(LivingEntity entity , PlayerEntity player)
    {
    	entity.func_195064_c(new EffectInstance(ModEffect.FROZEN_EFFECT.get() ,(int) (80 * ElementReactStrength(player, EElementReactionType.Frozen)) ,0));
    	entity.func_195063_d( ModEffect.CRYOELEMENT_EFFECT.get() );
    	entity.func_195063_d( ModEffect.HYDROELEMENT_EFFECT.get() );
    	if(entity.func_70644_a(ModEffect.ELECTROCHARGED_EFFECT.get()))
        {
    		entity.func_195063_d( ModEffect.ELECTROCHARGED_EFFECT.get() );
            entity.func_195064_c(new EffectInstance(ModEffect.ELECTROELEMENT_EFFECT.get() ,120 ,1));
        }
    	ElementReactionEffect(entity , EElementReactionType.Frozen);
    }
    
    /**
     * Puts a 160-tick Catalyze aura in place of Electro and Dendro and returns the damage plus 4 ×
     * strength.
     */
    protected static float Catalyze(float basedamage , LivingEntity entity , PlayerEntity player)
    {
    	entity.func_195064_c(new EffectInstance(ModEffect.CATALYZE_EFFECT.get() ,160 ,0));
    	entity.func_195063_d( ModEffect.ELECTROELEMENT_EFFECT.get() );
    	entity.func_195063_d( ModEffect.DENDROELEMENT_EFFECT.get() );
    	if(entity.func_70644_a(ModEffect.ELECTROCHARGED_EFFECT.get()))
        {
    		entity.func_195063_d( ModEffect.ELECTROCHARGED_EFFECT.get() );
            entity.func_195064_c(new EffectInstance(ModEffect.HYDROELEMENT_EFFECT.get() ,120 ,1));
        }
    	ElementReactionEffect(entity , EElementReactionType.Catalyze);
    	return (basedamage + 4 * ElementReactStrength(player, EElementReactionType.Catalyze));
    }
    
    /**
     * Consumes Hydro and Dendro and spawns a DendroCore carrying the Bloom strength. The core is
     * placed one block above the target and one block away from it horizontally.
     */
    protected static void Bloom(LivingEntity entity , PlayerEntity player)
    {
    	entity.func_195063_d( ModEffect.HYDROELEMENT_EFFECT.get() );
    	entity.func_195063_d( ModEffect.DENDROELEMENT_EFFECT.get() );
    	if(entity.func_70644_a(ModEffect.ELECTROCHARGED_EFFECT.get()))
        {
    		entity.func_195063_d( ModEffect.ELECTROCHARGED_EFFECT.get() );
            entity.func_195064_c(new EffectInstance(ModEffect.ELECTROELEMENT_EFFECT.get() ,120 ,1));
        }
    	DendroCore dendroCore = new DendroCore( ModEntity.DENDRO_CORE.get(), entity.func_130014_f_());
    	dendroCore.setStrength(ElementReactStrength(player, EElementReactionType.Bloom));
    	
		double x = entity.func_226277_ct_();
		double z = entity.func_226281_cx_();
		// The seed is world time times 180, so blooms in the same tick go the same direction. The
		// sin and cos calls read the angle as radians.
		float angle = MathHelper.func_151240_a(new Random(entity.field_70170_p.func_82737_E() * 180) , -180f , 180f);		//ランダムな方向
		
		x += MathHelper.func_76126_a(angle);
		z += MathHelper.func_76134_b(angle);

		dendroCore.func_70107_b(x, entity.func_226278_cu_() + 1, z);
    	entity.func_130014_f_().func_217376_c(dendroCore);
    	ElementReactionEffect(entity , EElementReactionType.Bloom);
    }
    
    /**
     * Only shows the Burgeon visual; no damage or aura changes.
     */
    public static void Burgeon(Entity entity)
    {
    	ElementReactionEffect(entity , EElementReactionType.Burgeon);
    }
    
    /**
     * bloom must be a DendroCore, because its strength is read through a cast. The method looks
     * for mobs (MobEntity, so not players) within a 24-block cube around the core and strikes the
     * nearest for 8 × the core's strength. With none in range it returns before any effect.
     */
    public static void HyperBloom(Entity bloom)
    {
    	int r = 12;
		final double x = bloom.func_226277_ct_();
		final double y = bloom.func_226278_cu_();
		final double z = bloom.func_226281_cx_();
		AxisAlignedBB dendro_range = new AxisAlignedBB(x - r, y - r, z - r, x + r, y + r, z + r);
		List<MobEntity> entities = bloom.func_130014_f_().func_217357_a(MobEntity.class, dendro_range);

		if(entities.size() == 0)									//dendrocoreをトリガーにAoE
		{
			return;
		}
		
		Entity target = null;
		
		for (MobEntity entity : entities)
		{
			if(target == null)
			{
				target = entity;
				continue;
			}
		
			// Compares squared distances; on a tie the later entity in the list wins because of
			// >=.
			if(bloom.func_70068_e(target) >= bloom.func_70068_e(entity))
				target = entity;
		}

		target.func_70097_a(DamageSource.field_76376_m, 8 * ((DendroCore) bloom).getStrength());
		
		float dist = bloom.func_70032_d(target);
		Vector3d vec = bloom.func_213303_ch().func_178788_d(target.func_213303_ch()).func_72432_b();
			// vec points from the target to the core, so negative i steps from the target back
			// toward the core, one particle per block. A distance of 3.5 gives i = -3.5, -2.5,
			// -1.5 and -0.5, which is four particles.
			for(float i = -dist; i < 0;i++)
			{
			    	bloom.func_130014_f_().func_195594_a(ParticleTypes.field_197627_t, bloom.func_226277_ct_() +  i * vec.field_72450_a, bloom.func_226278_cu_() + i * vec.field_72448_b, bloom.func_226281_cx_() + i * vec.field_72449_c, 0.5, 0.0, 0.0);
			}
			// Pitch is 0.7 × (1 + (a − b) × 0.2), with a and b random in [0,1), so it lies between
			// 0.56 and 0.84.
			bloom.func_130014_f_().func_184134_a(bloom.func_226277_ct_(), bloom.func_226278_cu_(), bloom.func_226281_cx_(), SoundEvents.field_187746_da, SoundCategory.BLOCKS, 4.0F, (1.0F + (bloom.field_70170_p.field_73012_v.nextFloat() - bloom.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F, false);
    				
			ElementReactionEffect(bloom , EElementReactionType.HyperBloom);
    }
    
    /**
     * Later checks overwrite ef, so with several auras the one spread is the last present in Pyro,
     * Hydro, Cryo, Electro order; Electro beats Pyro, for example. The target's own aura is not
     * removed, and with none of these auras nothing happens.
     */
    protected static void Swirl(LivingEntity entity , PlayerEntity player)
    {
    	Effect ef = null;
    	if (entity.func_70644_a( ModEffect.PYROELEMENT_EFFECT.get()) )
    		ef = ModEffect.PYROELEMENT_EFFECT.get();
    	if (entity.func_70644_a( ModEffect.HYDROELEMENT_EFFECT.get()) ) 
    		ef = ModEffect.HYDROELEMENT_EFFECT.get();
    	if (entity.func_70644_a( ModEffect.CRYOELEMENT_EFFECT.get())) 
    		ef = ModEffect.CRYOELEMENT_EFFECT.get();
    	if (entity.func_70644_a( ModEffect.ELECTROELEMENT_EFFECT.get())) 
    		ef = ModEffect.ELECTROELEMENT_EFFECT.get();
    	
    	if (ef == null)
    		return;
    	
    	int r = 4;
		final double x = entity.func_226277_ct_();
		final double y = entity.func_226278_cu_();
		final double z = entity.func_226281_cx_();
		
		AxisAlignedBB anemo_range = new AxisAlignedBB(x - r, y - r, z - r, x + r, y + r, z + r);
		List<LivingEntity> entities = entity.field_70170_p.func_217357_a(LivingEntity.class, anemo_range);
	    
		// Every non-player living entity in the 8-block cube, the target included, takes 1.5 ×
		// strength damage and gets the aura for 160 ticks at amplifier 0.
		for (LivingEntity aroundentity : entities)
		{
			if(aroundentity != null && !(aroundentity instanceof PlayerEntity))										//playerは除く
			{
				aroundentity.func_70097_a(DamageSource.field_76376_m, 1.5f * ElementReactStrength(player, EElementReactionType.Swirl));
				aroundentity.func_195064_c(new EffectInstance(ef, 160, 0));
			}
		}
		ElementReactionEffect(entity ,EElementReactionType.Swirl);
    }
    
    /**
     * Consumes only the first aura found, in Pyro, Hydro, Cryo, Electro order. Without a player
     * the aura is still removed and the visual still shows.
     */
    protected static void Crystalize(LivingEntity entity , PlayerEntity player)
    {
    	Boolean react = false;
    	if (entity.func_70644_a( ModEffect.PYROELEMENT_EFFECT.get()) )
    	{        															
    		react = true;
    		entity.func_195063_d( ModEffect.PYROELEMENT_EFFECT.get() );
    	}
		else if (entity.func_70644_a( ModEffect.HYDROELEMENT_EFFECT.get()) ) 		
		{
    		react = true;
			entity.func_195063_d( ModEffect.HYDROELEMENT_EFFECT.get() );
		}
		else if (entity.func_70644_a( ModEffect.CRYOELEMENT_EFFECT.get()))			
		{ 
			react = true;
			entity.func_195063_d( ModEffect.CRYOELEMENT_EFFECT.get() );
		}
		else if(entity.func_70644_a( ModEffect.ELECTROELEMENT_EFFECT.get()))						
		{
			react = true;
			entity.func_195063_d( ModEffect.ELECTROELEMENT_EFFECT.get() );
		}
		
		if(!react)
			return;
		
		if(player != null)											//プレイヤー以外の攻撃ではシールドなし
		{
			EffectInstance newEffect = new EffectInstance(ModEffect.CRYSTALIZE_EFFECT.get() ,240 ,0);
			
			// Stores 8 × strength, cut to an int, as the absorption value in the player's
			// capability; level 10 gives 10. The player also receives the Crystalize effect for
			// 240 ticks.
			IElementCapability cap = Capabilities.getPlayerData(player);
			cap.setAbsorp( (int) (8 * ElementReactStrength(player, EElementReactionType.Crystalize)) );
			
	    	player.func_195064_c(newEffect);
		}
    	ElementReactionEffect(entity , EElementReactionType.Crystalize);
    }
    
    /**
     * Gives the 0xRRGGBB tint for the reaction cloud. Every enum value has a case, and pairs such
     * as Vaporize and Melt share one color.
     */
    protected static int GetElementReactionColor(EElementReactionType reactType)	
    {
    	switch(reactType)
    	{
    		case Vaporize:
    		case Melt:
    			return 0xE7F4FE;
    		case Burning:
    			return 0xFF5555;
    		case ElectroCharged:
    		case HyperBloom:
    			return 0x9400D3;
    		case Superconduct:
    			return 0x74B1E7;
    		case Overloaded:
    			return 0xC71585;
    		case Frozen:
    			return 0x55FFFF;
    		case Catalyze:
    		case Spread:
    			return 0x00C84B;
    		case Burgeon:
    			return 0xFF6347;
    		case Bloom:
    			return 0x91E986;
    		case Swirl:
    			return 0x7EFBC3;
    		case Aggravate:
    			return 0xFF55FF;
    		case Crystalize:
    			return 0xBA800D;
    		default:
    			return 0;
    	}
    }
    
    /**
     * Spawns an area-effect cloud at the entity with radius 2.5, no wait before starting, a 5-tick
     * lifetime and the reaction color. No effect is added to it here, so it is only a brief
     * colored puff.
     */
    protected static void ElementReactionEffect(Entity entity , EElementReactionType reactType)
    {
    	GenshinElementPacket.createAndSendElementText(reactType, entity);
    	
    	AreaEffectCloudEntity cloud = new AreaEffectCloudEntity(entity.func_130014_f_() ,entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
        cloud.func_184483_a(2.5f);
        cloud.func_184482_a( GetElementReactionColor(reactType) );
        cloud.func_184485_d(0);
        cloud.func_184486_b(5);
        
    	entity.func_130014_f_()	.func_217376_c( cloud );
    }
    
    /**
     * Returns 1 for a null player. Otherwise the experience level is clamped to 0..50 and scaled
     * by a per-reaction rate: 1% for Vaporize and Melt; 4% for Burning, Overloaded,
     * ElectroCharged, Superconduct, Catalyze, Bloom, Burgeon and HyperBloom; 8% for Swirl; 2% for
     * Frozen; 3% for Crystalize, Aggravate and Spread. Example: level 80 clamps to 50, so Swirl
     * gets 1 + 0.08 × 50 = 5.
     */
    protected static float ElementReactStrength(PlayerEntity entity, EElementReactionType type)
    {
    	if(entity == null)
    		return 1.0f;
    	
    	int playerLevel = entity.field_71068_ca;
    	playerLevel = MathHelper.func_76125_a(playerLevel, 0, 50);
    	
    	switch(type)
    	{
    		case Vaporize:
    		case Melt:
    			return (1.0f + 0.01f * playerLevel);
    		case Burning:
    		case Overloaded:
    		case ElectroCharged:
    		case Superconduct:
    		case Catalyze:
    		case Bloom:
    		case Burgeon:
    		case HyperBloom:
    			return (1.0f + 0.04f * playerLevel);
    		case Swirl:
    			return (1.0f + 0.08f * playerLevel);
    		case Frozen:
    			return (1.0f + 0.02f * playerLevel);
    		case Crystalize:
    		case Aggravate:
    		case Spread:
    			return (1.0f + 0.03f * playerLevel);
    		default:
    			return 1.0f;
    	}
    	
    	
    }
}
