package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A task that completes once, with a result (k), a failure (m) or a cancellation (n), and tells
 * each listener on its executor; a listener added after completion is told at once.
 */
public final class v66 {
    private final Object lock = new Object();
    private boolean complete;
    private boolean canceled;
    private Object result;
    private Exception failure;
    private final List<Runnable> pending = new ArrayList<>();

    public void k(Object value) {
        finish(value, null, false);
    }

    public void m(Exception exception) {
        finish(null, exception, false);
    }

    /** Cancels the task; false when it had already completed. */
    public boolean n() {
        return finish(null, null, true);
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    /** Adds a listener told on the executor: a yy2 of success, a py2 of failure, an sy2 of cancellation. */
    public v66 b(Executor executor, Object listener) {
        Runnable notify = () -> executor.execute(() -> tell(listener));
        synchronized (lock) {
            if (!complete) {
                pending.add(notify);
                return this;
            }
        }
        notify.run();
        return this;
    }

    private void tell(Object listener) {
        if (canceled) {
            if (listener instanceof sy2) {
                ((sy2) listener).d();
            }
        } else if (failure != null) {
            if (listener instanceof py2) {
                ((py2) listener).h(failure);
            } else if (listener instanceof ExceptionHandler) {
                ((ExceptionHandler) listener).onFailure(failure);
            }
        } else if (listener instanceof yy2) {
            ((yy2) listener).b(result);
        }
    }

    private boolean finish(Object value, Exception exception, boolean cancel) {
        List<Runnable> toNotify;
        synchronized (lock) {
            if (complete) {
                if (cancel) {
                    return false;
                }
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            canceled = cancel;
            result = value;
            failure = exception;
            toNotify = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable notify : toNotify) {
            notify.run();
        }
        return true;
    }
}
