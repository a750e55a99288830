package unnamed;

import java.util.function.Supplier;

/**
 * A view of all state objects at one moment: records written after it, or by snapshots open when
 * it was taken (invalid), stay out of sight. The global snapshot is the one used outside any other.
 */
public abstract class Snapshot {
    public long id;
    public SnapshotIdSet invalid;
    public boolean disposed;

    protected Snapshot(long id, SnapshotIdSet invalid) {
        this.id = id;
        this.invalid = invalid;
    }

    public long getId() {
        return id;
    }

    public long id() {
        return id;
    }

    public abstract boolean isReadOnly();

    /** Called for every state read in this snapshot. */
    /** What this snapshot tells of each read; the app's snapshots tell the thread's observers instead (Snapshots). */
    public UnaryFunction readObserver() {
        return null;
    }

    public void recordRead(Object state) {
    }

    /** Called when a record of state is made writable in this snapshot. */
    public void recordModified(Key state) {
    }

    /** Called after a write to state in this snapshot. */
    public void recordWrite(Key state) {
    }

    public void dispose() {
        disposed = true;
    }

    /** Runs block with this snapshot as the current one on this thread. */
    public final Object enter(Supplier<Object> block) {
        Snapshot previous = Snapshots.threadSnapshot.get();
        Snapshots.threadSnapshot.set(this);
        try {
            return block.get();
        } finally {
            Snapshots.threadSnapshot.set(previous);
        }
    }
}
