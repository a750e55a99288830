/*
 * Holds a one-shot result: listeners registered before set or cancel are queued, and set stores
 * the connected player for get and runs each queued listener on its executor. A listener
 * registered after completion runs at once.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.concurrent.Executor;

/** The controller's connection, completed once with the connected player; listeners run on their executors then. */
public final class CommandHandler {
    public final Looper looper;
    public ControllerPlayer value;
    public boolean cancelled;
    private final ArrayList<Object[]> listeners = new ArrayList<>();

    public CommandHandler(Looper looper) {
        this.looper = looper;
    }

    public synchronized boolean isDone() {
        return value != null || cancelled;
    }

    public ControllerPlayer get() {
        return value;
    }

    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!isDone()) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    /** Completes the connection; false when already done. */
    public boolean set(ControllerPlayer player) {
        ArrayList<Object[]> waiting;
        synchronized (this) {
            if (isDone()) {
                return false;
            }
            value = player;
            // Copying and clearing under the lock, then executing outside it, keeps executors from
            // running while this monitor is held; a listener added meanwhile sees isDone and runs
            // itself.
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] entry : waiting) {
            ((Executor) entry[1]).execute((Runnable) entry[0]);
        }
        return true;
    }

    public synchronized void cancel() {
        // Queued listeners are dropped, not run; later addListener calls still run at once because
        // isDone is now true.
        cancelled = true;
        listeners.clear();
    }
}
