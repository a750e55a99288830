package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * The snapshot system: which record of a state object each snapshot reads and writes, read
 * observers (composition subscribes through them) and apply observers, which learn of the states
 * written in the global snapshot once the write is sent (on the main looper).
 */
public final class Snapshots {
    public static final Object lock = new Object();
    static final ThreadLocal<Snapshot> threadSnapshot = new ThreadLocal<>();
    static final ThreadLocal<List<Consumer<Object>>> readObservers = ThreadLocal.withInitial(ArrayList::new);
    static final List<BiConsumer<Set<Object>, Snapshot>> applyObservers = new CopyOnWriteArrayList<>();
    static long nextId = 3;
    static SnapshotIdSet open = SnapshotIdSet.EMPTY;
    static final Snapshot global = new Snapshot(2, SnapshotIdSet.EMPTY) {
        @Override
        public boolean isReadOnly() {
            return false;
        }

        @Override
        public void recordModified(Key state) {
            synchronized (lock) {
                globalModified.put(state, Boolean.TRUE);
            }
        }
    };
    static IdentityHashMap<Object, Boolean> globalModified = new IdentityHashMap<>();
    static final int SEND = 1;
    static Handler sendHandler;

    private Snapshots() {
    }

    public static Snapshot current() {
        Snapshot snapshot = threadSnapshot.get();
        return snapshot != null ? snapshot : global;
    }

    /** Takes a new snapshot id, marking it open, and moves the global snapshot past it. */
    static long openId() {
        synchronized (lock) {
            long id = nextId++;
            open = open.set(id);
            advanceGlobal();
            return id;
        }
    }

    static void closeId(long id) {
        synchronized (lock) {
            open = open.clear(id);
            advanceGlobal();
        }
    }

    static void advanceGlobal() {
        global.id = nextId++;
        global.invalid = open;
    }

    static boolean valid(long candidate, long id, SnapshotIdSet invalid) {
        return candidate != 0 && candidate <= id && !invalid.get(candidate);
    }

    static Node readable(Node record, long id, SnapshotIdSet invalid) {
        Node best = null;
        for (; record != null; record = record.next) {
            if (valid(record.snapshotId, id, invalid) && (best == null || best.snapshotId < record.snapshotId)) {
                best = record;
            }
        }
        return best;
    }

    /** The record of state that the current snapshot sees; the read is reported to the observers. */
    public static Node readable(Node first, Key state) {
        notifyRead(state);
        return readableIn(first, current());
    }

    /** Tells the current snapshot and this thread's read observers that state was read. */
    public static void notifyRead(Object state) {
        current().recordRead(state);
        for (Consumer<Object> observer : new ArrayList<>(readObservers.get())) {
            observer.accept(state);
        }
    }

    /** The record the current snapshot sees, without reporting a read. */
    public static Node firstReadable(Node first) {
        return readableIn(first, current());
    }

    static Node readableIn(Node first, Snapshot snapshot) {
        Node record = readable(first, snapshot.id, snapshot.invalid);
        if (record == null) {
            throw new IllegalStateException("Reading a state that was created after the snapshot was taken or in a snapshot that has not yet been applied");
        }
        return record;
    }

    /** The record of state that snapshot may write: candidate if it is its own, else a new or reused one. */
    public static Node overwritableRecord(Node first, Key state, Snapshot snapshot, Node candidate) {
        snapshot.recordModified(state);
        if (candidate.snapshotId == snapshot.id) {
            return candidate;
        }
        Node record = usableRecord(state);
        record.assign(candidate);
        record.snapshotId = snapshot.id;
        return record;
    }

    /**
     * A record no snapshot can see any more (dropped, or older than the newest one while no other
     * snapshot is open), or a new one put at the head of the chain.
     */
    static Node usableRecord(Key state) {
        Node first = state.getFirstStateRecord();
        Node newest = open.isEmpty() ? readable(first, global.id, open) : null;
        for (Node record = first; record != null; record = record.next) {
            if (record.snapshotId == 0 || (newest != null && record != newest && record.snapshotId < newest.snapshotId)) {
                record.snapshotId = Long.MAX_VALUE;
                return record;
            }
        }
        Node created = first.withTime(Long.MAX_VALUE);
        created.next = first;
        state.setFirstStateRecord(created);
        return created;
    }

    /** Reports a write; writes in the global snapshot are sent to the apply observers on the main looper. */
    public static void notifyWrite(Snapshot snapshot, Key state) {
        if (state instanceof Observer) {
            ((Observer) state).version++;
        }
        snapshot.recordWrite(state);
        if (snapshot == global) {
            scheduleSend();
        }
    }

    /** Posts one send to the main looper unless one is already waiting there. */
    static void scheduleSend() {
        Handler handler;
        synchronized (lock) {
            if (sendHandler == null || sendHandler.getLooper() != Looper.getMainLooper()) {
                sendHandler = new Handler(Looper.getMainLooper(), message -> {
                    sendApplyNotifications();
                    return true;
                });
            }
            handler = sendHandler;
        }
        if (!handler.hasMessages(SEND)) {
            handler.sendEmptyMessage(SEND);
        }
    }

    /** Hands the states written in the global snapshot since the last call to the apply observers. */
    public static void sendApplyNotifications() {
        Set<Object> changed;
        synchronized (lock) {
            if (globalModified.isEmpty()) {
                return;
            }
            changed = Collections.unmodifiableSet(globalModified.keySet());
            globalModified = new IdentityHashMap<>();
        }
        notifyApplied(changed);
    }

    static void notifyApplied(Set<Object> changed) {
        for (BiConsumer<Set<Object>, Snapshot> observer : applyObservers) {
            observer.accept(changed, global);
        }
    }

    /** Registers an observer of applied changes; run the returned Runnable to remove it. */
    public static Runnable registerApplyObserver(BiConsumer<Set<Object>, Snapshot> observer) {
        applyObservers.add(observer);
        return () -> applyObservers.remove(observer);
    }

    /** Runs block with observer told of every state read on this thread meanwhile. */
    public static void observeReads(Consumer<Object> observer, Runnable block) {
        List<Consumer<Object>> observers = readObservers.get();
        observers.add(observer);
        try {
            block.run();
        } finally {
            observers.remove(observers.size() - 1);
        }
    }
}
