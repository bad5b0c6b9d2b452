// Stand-in of the host (Forge 36 for Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.Curios;

/** The host's part: loads a @Mod class once per process, in FML's order. */
public class ModLoader {
    private static final Map<Class<?>, Object> MODS = new LinkedHashMap<>();

    public static synchronized Object loadMod(Class<?> modClass) {
        if (MODS.containsKey(modClass)) return MODS.get(modClass);
        Mod mod = modClass.getAnnotation(Mod.class);
        if (mod == null) throw new IllegalArgumentException(modClass + " is not a @Mod class");
        ModList.get().addMod(mod.value());
        Object instance;
        try {
            instance = modClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not construct the mod " + mod.value(), e);
        }
        MODS.put(modClass, instance);
        // Each load posts every lifecycle stage on one shared bus, whereas Forge gives each mod
        // its own mod bus and runs these stages once for all loaded mods together.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ForgeRegistries.inLoadingOrder().forEach(registry -> modBus.post(new RegistryEvent.Register<>(registry)));
        modBus.post(new FMLCommonSetupEvent());
        DeferredWorkQueue.runAll();
        modBus.post(new FMLClientSetupEvent());
        modBus.post(new InterModEnqueueEvent());
        Curios.processIMC();
        return instance;
    }

    public static List<Class<?>> getModClasses() { return new ArrayList<>(MODS.keySet()); }
}
