// Stand-in of the host (Forge 36 for Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class DeferredWorkQueue {
    private static final List<Runnable> WORK = new ArrayList<>();

    @Deprecated
    public static CompletableFuture<Void> runLater(Runnable work) {
        CompletableFuture<Void> future = new CompletableFuture<>();
        WORK.add(() -> {
            // If this throws, the future stays incomplete; Forge's completes exceptionally.
            work.run();
            future.complete(null);
        });
        return future;
    }

    /** The loader runs the queued work once the setup event is done. */
    static void runAll() {
        List<Runnable> queued = new ArrayList<>(WORK);
        WORK.clear();
        queued.forEach(Runnable::run);
    }
}
