// Stand-in of the host (Forge 36 for Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

public class InterModComms {
    public static final class IMCMessage {
        private final String modId;
        private final String method;
        private final Supplier<?> thing;

        IMCMessage(String modId, String method, Supplier<?> thing) {
            this.modId = modId;
            this.method = method;
            this.thing = thing;
        }

        public String getMethod() { return method; }

        @SuppressWarnings("unchecked")
        public <T> Supplier<T> getMessageSupplier() { return (Supplier<T>) thing; }
    }

    private static final List<IMCMessage> MESSAGES = new ArrayList<>();

    public static boolean sendTo(String modId, String method, Supplier<?> thing) {
        if (!ModList.get().isLoaded(modId)) return false;
        MESSAGES.add(new IMCMessage(modId, method, thing));
        return true;
    }

    /** The messages sent to a mod, taken off the queue as the receiving mod reads them. */
    public static Stream<IMCMessage> getMessages(String modId) {
        List<IMCMessage> taken = new ArrayList<>();
        // Removed now, even if unread; Forge removes each as the stream reaches it.
        MESSAGES.removeIf(message -> message.modId.equals(modId) && taken.add(message));
        return taken.stream();
    }
}
