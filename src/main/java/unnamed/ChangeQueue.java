package unnamed;

import android.os.Handler;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Collects the changed sets of applied snapshots (pending: null, one Set, or a List of them) and has
 * them drained on its scheduler by DispatchTask kind 20.
 */
public final class ChangeQueue extends qc4 {
    public final AtomicReference pending = new AtomicReference();
    public final Handler scheduler;

    public ChangeQueue(Handler scheduler) {
        this.scheduler = scheduler;
    }

    /** A drain is scheduled unless one is already running. */
    public boolean shouldSchedule() {
        synchronized (g) {
            return !c;
        }
    }

    @Override
    public boolean c() {
        return pending.get() != null;
    }
}
