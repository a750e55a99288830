package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * A mutable snapshot (also WritableSnapshot): the states written in it (h) keep records of its own, which no other snapshot sees
 * until w() applies them (to the global state; a nested one, CompositeJob, applies into its parent).
 * j holds the ids it took over (its own earlier ids and those of nested snapshots applied into it), which
 * close with it. This layer pins no records, so the pinning handles (d, k) stay unset.
 */
public class MutableSnapshot extends BaseSnapshot {
    public final Function1 readObserver;
    public final Function1 writeObserver;
    public int d = -1;
    public ObjectSet h;
    public SnapshotIdSet j = SnapshotIdSet.EMPTY;
    public int[] k = new int[0];
    public boolean m;
    /** How many nested snapshots taken from this one are still active. */
    public int nestedActive;

    public MutableSnapshot(long id, SnapshotIdSet invalid, Function1 readObserver, Function1 writeObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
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
        return writeObserver;
    }

    @Override
    public void writeRecord(Key key) {
        if (h == null) {
            h = new ObjectSet();
        }
        h.add(key);
    }

    /**
     * A nested snapshot: it sees what this one sees, but not the snapshots opened since this one; this one
     * does not see the nested one's writes until it applies them.
     */
    @Override
    public BaseSnapshot createWritableSnapshot(Function1 readObserver) {
        synchronized (SnapshotKt.lock) {
            long nested = Snapshots.openId();
            SnapshotIdSet nestedInvalid = invalid;
            for (long other = id + 1; other < nested; other++) {
                nestedInvalid = nestedInvalid.set(other);
            }
            invalid = invalid.set(nested);
            return new CompositeJob(nested, nestedInvalid, SnapshotKt.nestedReadObserver(readObserver, this.readObserver, true),
                    writeObserver, this);
        }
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

    /** A nested snapshot became active. */
    public void k() {
        nestedActive++;
    }

    /** A nested snapshot was applied or disposed. */
    public void l() {
        nestedActive--;
    }

    public long g() {
        return id;
    }

    public SnapshotIdSet d() {
        return invalid;
    }

    public ObjectSet x() {
        return h;
    }

    public void B(ObjectSet modified) {
        h = modified;
    }

    public void r(SnapshotIdSet invalid) {
        this.invalid = invalid;
    }

    /** Takes id over: it closes with this snapshot. */
    public void A(long id) {
        j = j.set(id);
    }

    /** Moves to a new id, so that records written under lower ids (a nested snapshot's) become visible. */
    public void v() {
        synchronized (SnapshotKt.lock) {
            A(id);
            long previous = id;
            id = Snapshots.openId();
            for (long other = previous + 1; other < id; other++) {
                invalid = invalid.set(other);
            }
        }
    }

    /** Closes this snapshot's id and the ids it took over. */
    public void a() {
        synchronized (SnapshotKt.lock) {
            Snapshots.open = Snapshots.open.clear(id).andNot(j);
            Snapshots.advanceGlobal();
        }
    }

    /**
     * Checks this snapshot's writes against the snapshot with parentId and parentInvalid (the one they go
     * into): a state that snapshot wrote since this one began conflicts, unless merges holds a merged record.
     */
    public SnapshotApplyResult z(long parentId, ObjectSet modified, HashMap merges, SnapshotIdSet parentInvalid) {
        SnapshotIdSet start = invalid.set(id).or(j);
        for (int i = 0; i < modified.elements.length; i++) {
            if (!modified.isFull(i)) {
                continue;
            }
            Node first = ((Key) modified.elements[i]).getFirstStateRecord();
            Node current = Snapshots.readable(first, parentId, parentInvalid);
            Node previous = Snapshots.readable(first, id, start);
            if (current != previous && (merges == null || merges.get(current) == null)) {
                return new SnapshotApplyResult(this);
            }
        }
        return SnapshotApplyResult.SUCCESS;
    }

    /** Applies this snapshot's writes to the global state and tells the apply observers. */
    public SnapshotApplyResult w() {
        Set<Object> changed = Collections.newSetFromMap(new IdentityHashMap<>());
        synchronized (SnapshotKt.lock) {
            SnapshotKt.validateOpen(this);
            if (h != null && h.size != 0) {
                Snapshot global = Snapshots.global;
                SnapshotApplyResult result = z(global.id, h, null, global.invalid);
                if (!result.succeeded()) {
                    return result;
                }
                for (int i = 0; i < h.elements.length; i++) {
                    if (h.isFull(i)) {
                        Key key = (Key) h.elements[i];
                        Node mine = Snapshots.readable(key.getFirstStateRecord(), id, invalid);
                        Node current = Snapshots.readableIn(key.getFirstStateRecord(), global);
                        if (mine != null && current != mine) {
                            Snapshots.overwritableRecord(key.getFirstStateRecord(), key, global, current).assign(mine);
                        }
                        changed.add(key);
                    }
                }
                Snapshots.globalModified.keySet().removeAll(changed);
            }
            a();
            m = true;
        }
        Snapshots.notifyApplied(changed);
        return SnapshotApplyResult.SUCCESS;
    }

    /** Leaves the snapshot: unapplied writes are dropped with their records. */
    public void c() {
        if (disposed) {
            return;
        }
        if (!m) {
            synchronized (SnapshotKt.lock) {
                if (h != null) {
                    for (int i = 0; i < h.elements.length; i++) {
                        if (h.isFull(i)) {
                            for (Node record = ((Key) h.elements[i]).getFirstStateRecord(); record != null; record = record.next) {
                                if (record.snapshotId == id || j.get(record.snapshotId)) {
                                    record.snapshotId = 0;
                                }
                            }
                        }
                    }
                }
                a();
            }
        }
        disposed = true;
    }

    @Override
    public void dispose() {
        c();
    }
}
