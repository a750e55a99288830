package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A mutable snapshot (MutableSnapshot) taken in place of a read-only one (ReadOnlySnapshot.createWritableSnapshot), under its
 * id: the id opens again, so that nothing else sees this snapshot's writes until they are applied.
 */
public class WritableSnapshot extends MutableSnapshot {
    public final BaseSnapshot parent;

    public WritableSnapshot(long id, SnapshotIdSet invalid, Function1 readObserver, BaseSnapshot parent) {
        super(id, invalid, readObserver, null);
        this.parent = parent;
        synchronized (SnapshotKt.lock) {
            Snapshots.open = Snapshots.open.set(id);
            Snapshots.advanceGlobal();
        }
    }
}
