package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Runs code without telling this thread's read observers what it reads (Compose's withoutReadObservation):
 * enter stops the telling, restore resumes it.
 */
public final class SnapshotScope {
    static final ThreadLocal<ArrayDeque<List<Consumer<Object>>>> saved = ThreadLocal.withInitial(ArrayDeque::new);

    private SnapshotScope() {
    }

    public static Snapshot current() {
        return Snapshots.current();
    }

    /** Stops telling this thread's read observers until restore; returns the snapshot current now. */
    public static Snapshot enter(Snapshot frame) {
        List<Consumer<Object>> observers = Snapshots.readObservers.get();
        saved.get().push(new ArrayList<>(observers));
        observers.clear();
        return Snapshots.current();
    }

    public static void restore(Snapshot frame, Snapshot previous, kotlin.jvm.functions.Function1 readObserver) {
        Snapshots.readObservers.get().addAll(saved.get().pop());
    }
}
