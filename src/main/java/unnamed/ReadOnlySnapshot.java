/*
 * A snapshot that allows reads only. It reports its read observer and has no write observer, and
 * any write record throws IllegalStateException. Holders share it through a reference count that
 * starts at 1. When acquire and release bring the count back to zero, the snapshot deactivates.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReadOnlySnapshot extends BaseSnapshot {
    public int refCount;
    public final Function1 readObserver;

    public ReadOnlySnapshot(long snapshotId, SnapshotIdSet invalid, Function1 readObserver) {
        super(snapshotId, invalid);
        this.readObserver = readObserver;
        this.refCount = 1;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final Function1 getReadObserver() {
        return readObserver;
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final void writeRecord(Key key) {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final void dispose() {
        // The disposed flag makes a second dispose do nothing, so this holder's reference is
        // dropped only once. Lock-guarded cleanup runs under SnapshotKt.lock after the flag is
        // set.
        if (!this.disposed) {
            release();
            this.disposed = true;
            synchronized (SnapshotKt.lock) {
                releaseLocked();
            }
        }
    }

    @Override
    public final BaseSnapshot createWritableSnapshot(Function1 readObserver) {
        // The writable snapshot takes this snapshot's id and invalid set, so this one is
        // unregistered first. Its read observer combines the new one with this snapshot's
        // observer.
        SnapshotKt.unregister(this);
        return new WritableSnapshot(id, invalid, SnapshotKt.nestedReadObserver(readObserver, this.readObserver, true), this);
    }

    @Override
    public final void detach() {
    }

    @Override
    public final void acquire() {
        this.refCount++;
    }

    @Override
    public final void release() {
        int count = this.refCount - 1;
        this.refCount = count;
        // Deactivates exactly when the count reaches zero; an extra release drives it negative
        // without deactivating again.
        if (count == 0) {
            deactivate();
        }
    }
}
