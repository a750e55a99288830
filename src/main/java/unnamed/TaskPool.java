package unnamed;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;

/** The analytics worker: one thread that runs posted tasks in priority, then posting, order. */
public final class TaskPool implements TaskScheduler {
    /** Numbers every task in the order it is posted. */
    public static final AtomicLong counter = new AtomicLong(Long.MIN_VALUE);
    /** The worker thread's name. */
    public static final String WORKER = "Measurement Worker";

    private final EventLog logger = new EventLog();
    private final PriorityBlockingQueue<PrioritizedTask> queue = new PriorityBlockingQueue<>();

    public TaskPool() {
        Thread worker = new Thread(() -> {
            while (true) {
                try {
                    queue.take().run();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, WORKER);
        worker.setDaemon(true);
        worker.start();
    }

    public EventLog getLogger() {
        return logger;
    }

    @Override
    public void post(Runnable task) {
        queue.add(new PrioritizedTask(this, task, false, "Task exception on worker thread"));
    }
}
