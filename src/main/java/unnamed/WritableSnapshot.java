package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * A snapshot that writes records of its own: nothing else sees them until apply, which makes them
 * the global values and tells the apply observers; dispose without apply drops them.
 */
public class WritableSnapshot extends BaseSnapshot {
    public final Function1 readObserver;
    public final BaseSnapshot parent;
    public final Set<Object> modified = Collections.newSetFromMap(new IdentityHashMap<>());
    public boolean applied;

    public WritableSnapshot(long id, SnapshotIdSet invalid, Function1 readObserver, BaseSnapshot parent) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.parent = parent;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public Function1 getReadObserver() {
        return readObserver;
    }

    @Override
    public Function1 getWriteObserver() {
        return null;
    }

    @Override
    public void writeRecord(Key key) {
        modified.add(key);
    }

    @Override
    public BaseSnapshot createWritableSnapshot(Function1 readObserver) {
        long nested = Snapshots.openId();
        return new WritableSnapshot(nested, Snapshots.open.clear(nested), SnapshotKt.nestedReadObserver(readObserver, this.readObserver, true), this);
    }

    @Override
    public void detach() {
    }

    @Override
    public void acquire() {
    }

    @Override
    public void release() {
    }

    /** Makes this snapshot's writes the global values, then sends them to the apply observers. */
    public void apply() {
        synchronized (Snapshots.lock) {
            applied = true;
            Snapshots.closeId(id);
            for (Object state : modified) {
                Key key = (Key) state;
                Node mine = Snapshots.readable(key.getFirstStateRecord(), id, invalid);
                Node current = Snapshots.readableIn(key.getFirstStateRecord(), Snapshots.global);
                if (mine != null && current != mine) {
                    Snapshots.overwritableRecord(key.getFirstStateRecord(), key, Snapshots.global, current).assign(mine);
                }
            }
            Snapshots.globalModified.keySet().removeAll(modified);
        }
        Snapshots.notifyApplied(modified);
    }

    @Override
    public void dispose() {
        if (!disposed && !applied) {
            synchronized (Snapshots.lock) {
                for (Object state : modified) {
                    for (Node record = ((Key) state).getFirstStateRecord(); record != null; record = record.next) {
                        if (record.snapshotId == id) {
                            record.snapshotId = 0;
                        }
                    }
                }
                Snapshots.closeId(id);
            }
        }
        disposed = true;
    }
}
