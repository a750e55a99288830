package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Snapshot bookkeeping shared by the snapshot kinds; lock is the snapshot system's lock. */
public final class SnapshotKt {
    public static final Object lock = Snapshots.lock;

    private SnapshotKt() {
    }

    /** Takes the snapshot's id out of the open set. */
    public static void unregister(Snapshot snapshot) {
        Snapshots.closeId(snapshot.id);
    }

    /**
     * The records merged ahead of applying snapshot into the one with parentId: only a state whose policy
     * merges two writes could have one, and no state of this layer merges, so there are none.
     */
    public static java.util.HashMap optimisticMerges(long parentId, MutableSnapshot snapshot, SnapshotIdSet parentInvalid) {
        return null;
    }

    /** Fails unless snapshot is still open. */
    public static void validateOpen(MutableSnapshot snapshot) {
        if (!Snapshots.open.get(snapshot.id)) {
            throw new IllegalStateException("Snapshot is not open");
        }
    }

    /** One read observer calling both; either may be null. */
    public static Function1 nestedReadObserver(Function1 first, Function1 second, boolean merge) {
        if (first == null || !merge) {
            return first == null ? second : first;
        }
        if (second == null || second == first) {
            return first;
        }
        return (Function1<Object, Unit>) state -> {
            first.invoke(state);
            second.invoke(state);
            return Unit.INSTANCE;
        };
    }
}
