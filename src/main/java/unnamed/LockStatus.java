package unnamed;

import java.util.concurrent.Executor;

/** One listener of a future (a task and the executor to run it on), linked to the next. */
public final class LockStatus {
    public final Runnable task;
    public final Executor executor;
    public LockStatus next;

    public LockStatus(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
