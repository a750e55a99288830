package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * A task's outcome as Play services' Task carries it: it completes once, with a result, an error or
 * cancelled, and then runs the actions queued on it.
 */
public class PendingTask implements TaskResult {
    public boolean cancelled;
    public boolean complete;
    public Object value;
    public Exception failure;
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    public final synchronized boolean succeeded() {
        return complete && !cancelled && failure == null;
    }

    public final synchronized Object result() {
        return value;
    }

    public final synchronized Exception error() {
        return failure;
    }

    @Override
    public final boolean isSuccessful() {
        return succeeded();
    }

    @Override
    public final Object getResult() {
        return result();
    }

    @Override
    public final Exception getException() {
        return error();
    }

    /** Completes the task once; a later call changes nothing and answers false. */
    public final boolean settle(Object result, Exception error, boolean cancel) {
        ArrayList<Runnable> waiting;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            value = result;
            failure = error;
            cancelled = cancel;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : waiting) {
            listener.run();
        }
        return true;
    }

    /** Runs the action once the task completes (at once when it has). */
    public final void whenComplete(Runnable action) {
        synchronized (this) {
            if (!complete) {
                listeners.add(action);
                return;
            }
        }
        action.run();
    }

    /**
     * A task that, once this one succeeds, runs the handler on the executor and completes as the
     * task it returns (null counts as succeeded with null); a failure or cancellation passes on.
     */
    public final PendingTask onSuccessTask(Executor executor, TaskSuccessHandler handler) {
        PendingTask next = new PendingTask();
        whenComplete(() -> {
            if (!succeeded()) {
                next.settle(null, failure, cancelled);
                return;
            }
            executor.execute(() -> {
                PendingTask chained;
                try {
                    chained = handler.then(value);
                } catch (Exception e) {
                    next.settle(null, e, false);
                    return;
                }
                if (chained == null) {
                    next.settle(null, null, false);
                } else {
                    chained.whenComplete(() -> next.settle(chained.value, chained.failure, chained.cancelled));
                }
            });
        });
        return next;
    }

    /** A task already succeeded with the value. */
    public static PendingTask forResult(Object result) {
        PendingTask task = new PendingTask();
        task.settle(result, null, false);
        return task;
    }

    /** Runs the handler on the executor with the result once this task succeeds. */
    public final PendingTask addOnSuccessListener(Executor executor, SuccessHandler handler) {
        whenComplete(() -> {
            if (succeeded()) {
                executor.execute(() -> handler.applyAnalyticsFlags(value));
            }
        });
        return this;
    }
}
