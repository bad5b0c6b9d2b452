/*
 * Collects the mod's status effects in one DeferredRegister under the genshinelement namespace and
 * maps element types to display colors. The static RegistryObject fields only hold handles; their
 * suppliers build the effect objects when Forge fires the registry event, which happens only after
 * register has attached EFFECTS to the mod event bus. Several effect constructors call
 * GetElementColor, so the color table is read while those suppliers run.
 */
package com.mileren.genshinelement.Effect;

import com.mileren.genshinelement.Effect.Element.CryoElementEffect;
import com.mileren.genshinelement.Effect.Element.DendroElementEffect;
import com.mileren.genshinelement.Effect.Element.ElectroElementEffect;
import com.mileren.genshinelement.Effect.Element.HydroElementEffect;
import com.mileren.genshinelement.Effect.Element.PyroElementEffect;
import com.mileren.genshinelement.Effect.Reaction.CatalyzeEffect;
import com.mileren.genshinelement.Effect.Reaction.CrystalizeEffect;
import com.mileren.genshinelement.Effect.Reaction.ElectroChargedEffect;
import com.mileren.genshinelement.Effect.Reaction.FrozenEffect;
import com.mileren.genshinelement.Effect.Reaction.SuperConductEffect;
import com.mileren.genshinelement.Effect.Skill.NereidsAscension;
import com.mileren.genshinelement.Effect.Skill.PactswornPathclearer;
import com.mileren.genshinelement.Effect.Skill.SearingOnslaught;
import com.mileren.genshinelement.Effect.Skill.SweepingTime;
import com.mileren.genshinelement.Effect.Skill.ThronsIvy;
import com.mileren.genshinelement.item.VisionBase;

import net.minecraft.potion.Effect;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModEffect
{
	/**
	 * Each name below becomes genshinelement:<name>; names must be unique within this register,
	 * and renaming one changes the id the effect is looked up by.
	 */
	public static final DeferredRegister<Effect> EFFECTS = DeferredRegister.create(ForgeRegistries.POTIONS, "genshinelement");
	/**
	 * A RegistryObject resolves to its effect only after registration; calling get() before then
	 * fails.
	 */
	public static final RegistryObject<Effect> PYROELEMENT_EFFECT = EFFECTS.register("pyro_effect", () -> new PyroElementEffect() );
	public static final RegistryObject<Effect> HYDROELEMENT_EFFECT = EFFECTS.register("hydro_effect", () -> new HydroElementEffect() );
	public static final RegistryObject<Effect> ELECTROELEMENT_EFFECT = EFFECTS.register("electro_effect", () -> new ElectroElementEffect() );
	public static final RegistryObject<Effect> CRYOELEMENT_EFFECT = EFFECTS.register("cryo_effect", () -> new CryoElementEffect() );
	public static final RegistryObject<Effect> DENDROELEMENT_EFFECT = EFFECTS.register("dendro_effect", () -> new DendroElementEffect() );
	
	public static final RegistryObject<Effect> CATALYZE_EFFECT = EFFECTS.register("catalyze_effect", () -> new CatalyzeEffect() );
	public static final RegistryObject<Effect> FROZEN_EFFECT = EFFECTS.register("frozen_effect", () -> new FrozenEffect() );	
	public static final RegistryObject<Effect> SUPERCONDUCT_EFFECT = EFFECTS.register("superconduct_effect", () -> new SuperConductEffect() );
	public static final RegistryObject<Effect> ELECTROCHARGED_EFFECT = EFFECTS.register("electrocharged_effect", () -> new ElectroChargedEffect() );
	public static final RegistryObject<Effect> CRYSTALIZE_EFFECT = EFFECTS.register("crystalize_effect", () -> new CrystalizeEffect() );
	
	public static final RegistryObject<Effect> SEARING_ONSLAUGHT = EFFECTS.register("searing_onslaught", () -> new SearingOnslaught() );
	public static final RegistryObject<Effect> NEREIDS_ASCENSION = EFFECTS.register("nereids_ascension", () -> new NereidsAscension() );
	public static final RegistryObject<Effect> PACTSWORN_PATHCLEANER = EFFECTS.register("pactsworn_pathcleaner", () -> new PactswornPathclearer() );
	public static final RegistryObject<Effect> THORNSIVY = EFFECTS.register("thorns_ivy", () -> new ThronsIvy() );
	public static final RegistryObject<Effect> SWEEPING_TIME = EFFECTS.register("sweeping_time", () -> new SweepingTime() );
	
	/**
	 * Must be called once during mod construction with the mod event bus, otherwise none of the
	 * fields above are ever filled.
	 */
	public static void register(IEventBus eventBus)
	{
		EFFECTS.register(eventBus);
	}
	
	/**
	 * Returns a packed 0xRRGGBB int used as the effect color; for example PYRO gives 0xFF5555,
	 * that is red 255, green 85, blue 85. NONE maps to 0, and a null type throws
	 * NullPointerException at the switch.
	 */
	public static int GetElementColor(VisionBase.EElementType type)
	{
		switch(type)
		{
		case NONE:
			return 0;
		case PYRO:
			return 0xFF5555;
		case HYDRO:
			return 0x0056FF;
		case ELECTRO:
			return 0xFF55FF;
		case CRYO:
			return 0x55FFFF;
		case DENDRO:
			return 0x00AA00;
		case ANEMO:
			return 0x7EFBC3;
		case GEO:
			return 0xBA800D;
		}
		// Required because Java does not treat an enum switch without a default as covering every
		// case.
		return 0;
	}
	
	/**
	 * Returns a new array of red, green and blue from 0 to 255 on each call. These values are kept
	 * apart from GetElementColor, so editing one table does not change the other; DENDRO, for
	 * instance, is 0x00AA00 there but {0,200,75} here.
	 */
	public static int[] GetElementColorRGB(VisionBase.EElementType type)
	{
		switch(type)
		{
		case NONE:
			return new int[] {0,0,0};
		case PYRO:
			return new int[] {255,85,85};
		case HYDRO:
			return new int[] {0,85,255};
		case ELECTRO:
			return new int[] {255,85,255};
		case CRYO:
			return new int[] {85,255,255};
		case DENDRO:
			return new int[] {0,200,75};
		case ANEMO:
			return new int[] {30,225,160};
		case GEO:
			return new int[] {190,128,15};
		}
		return new int[] {0,0,0};
	}
}
