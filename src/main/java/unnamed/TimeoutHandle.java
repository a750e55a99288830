package unnamed;

import java.util.concurrent.ScheduledFuture;

/** A scheduled timeout: its task and the schedule's future, cancelled together. */
public final class TimeoutHandle {
    public final TimeoutTask task;
    public final ScheduledFuture<?> future;

    public TimeoutHandle(TimeoutTask task, ScheduledFuture<?> future) {
        this.task = task;
        this.future = future;
    }

    public void cancel() {
        task.cancel();
        future.cancel(false);
    }
}
