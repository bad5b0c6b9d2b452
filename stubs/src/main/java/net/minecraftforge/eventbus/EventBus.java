// Stand-in of the host (Forge 36 for Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/** Listeners by event type and priority; post runs them from HIGHEST to LOWEST. */
public class EventBus implements IEventBus {
    private static class Listener {
        final EventPriority priority;
        final Class<?> type;
        final boolean receiveCanceled;
        final Consumer<Event> call;

        Listener(EventPriority priority, Class<?> type, boolean receiveCanceled, Consumer<Event> call) {
            this.priority = priority;
            this.type = type;
            this.receiveCanceled = receiveCanceled;
            this.call = call;
        }
    }

    private final List<Listener> listeners = new ArrayList<>();

    /** An object's @SubscribeEvent instance methods, or a class's static ones. */
    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe == null || Modifier.isStatic(method.getModifiers()) != isClass) continue;
            Object owner = isClass ? null : target;
            // Unlike Forge's bus, which throws IllegalArgumentException unless a @SubscribeEvent
            // method takes exactly one Event parameter, this stub does not check: a method with no
            // parameters fails on the array index, and one whose parameter is not an Event is
            // still added.
            listeners.add(new Listener(subscribe.priority(), method.getParameterTypes()[0], subscribe.receiveCanceled(), event -> {
                try {
                    method.invoke(owner, event);
                } catch (InvocationTargetException e) {
                    if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                    if (e.getCause() instanceof Error) throw (Error) e.getCause();
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
        if (type == TypeResolver.Unknown.class) throw new IllegalArgumentException("Could not find the event type of " + consumer);
        listeners.add(new Listener(EventPriority.NORMAL, type, false, event -> consumer.accept((T) event)));
    }

    @Override
    public boolean post(Event event) {
        List<Listener> current = new ArrayList<>(listeners);
        for (EventPriority priority : EventPriority.values()) {
            event.setPhase(priority);
            for (Listener listener : current) {
                if (listener.priority == priority && listener.type.isInstance(event) && (!event.isCanceled() || listener.receiveCanceled)) {
                    listener.call.accept(event);
                }
            }
        }
        return event.isCanceled();
    }
}
