package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A worker queue that runs its tasks one after another, in the order given (a and b both queue). */
public final class jk0 {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "crash-reporter-worker");
        thread.setDaemon(true);
        return thread;
    });

    public void a(Runnable task) {
        executor.execute(task);
    }

    public void b(Runnable task) {
        executor.execute(task);
    }
}
