package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A snapshot with observers and a reference count: reads go to getReadObserver, writes to
 * getWriteObserver, and a record made writable goes through writeRecord (which a read-only
 * snapshot refuses). When the last reference goes, deactivate closes its id.
 */
public abstract class BaseSnapshot extends Snapshot {
    protected BaseSnapshot(long id, SnapshotIdSet invalid) {
        super(id, invalid);
    }

    public abstract Function1 getReadObserver();

    public abstract Function1 getWriteObserver();

    public abstract void writeRecord(Key key);

    public abstract BaseSnapshot createWritableSnapshot(Function1 readObserver);

    public abstract void detach();

    public abstract void acquire();

    public abstract void release();

    @Override
    public void recordRead(Object state) {
        Function1 observer = getReadObserver();
        if (observer != null) {
            observer.invoke(state);
        }
    }

    @Override
    public void recordModified(Key state) {
        writeRecord(state);
    }

    @Override
    public void recordWrite(Key state) {
        Function1 observer = getWriteObserver();
        if (observer != null) {
            observer.invoke(state);
        }
    }

    /** Closes this snapshot's id, so the global snapshot no longer keeps records for it. */
    public void deactivate() {
        SnapshotKt.unregister(this);
    }

    /** Releases what this snapshot held under the snapshot lock; nothing beyond its id here. */
    public void releaseLocked() {
    }
}
