// Stand-in of the host (Forge 36 for Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraftforge.common.capabilities;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraftforge.fml.ModLoader;

public enum CapabilityManager {
    INSTANCE;

    /** Makes the capability and puts it in each @CapabilityInject field of the loaded mods' classes that names its type. */
    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        // The factory is unused and a repeat registration is allowed; Forge keeps the factory and
        // throws on a repeat.
        Capability<T> capability = new Capability<>(storage);
        for (Class<?> modClass : ModLoader.getModClasses()) {
            for (String className : classesBeside(modClass)) {
                try {
                    // Only fields are filled here; Forge also calls annotated static methods with
                    // the capability.
                    for (Field field : Class.forName(className, false, modClass.getClassLoader()).getDeclaredFields()) {
                        CapabilityInject inject = field.getAnnotation(CapabilityInject.class);
                        if (inject != null && inject.value() == type) {
                            field.setAccessible(true);
                            field.set(null, capability);
                        }
                    }
                } catch (ReflectiveOperationException | LinkageError e) {
                    throw new IllegalStateException("Could not inject the capability " + type.getName() + " into " + className, e);
                }
            }
        }
    }

    /** The classes in the folder the mod class was loaded from. */
    private static List<String> classesBeside(Class<?> modClass) {
        try {
            Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
            try (Stream<Path> files = Files.walk(root)) {
                return files.map(root::relativize).map(Path::toString).filter(name -> name.endsWith(".class"))
                        .map(name -> name.substring(0, name.length() - 6).replace(root.getFileSystem().getSeparator(), "."))
                        .collect(Collectors.toCollection(ArrayList::new));
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }
}
