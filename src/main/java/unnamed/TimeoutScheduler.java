package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** The worker that runs timeouts: one daemon thread with a schedule. */
public final class TimeoutScheduler {
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "timeouts");
        thread.setDaemon(true);
        return thread;
    });
}
