package unnamed;

/** Runs tasks on a thread of its own; the main scheduler posts them to the main looper. */
public interface TaskScheduler {
    void post(Runnable task);
}
