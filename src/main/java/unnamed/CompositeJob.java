/*
 * A nested mutable snapshot that, when applied through w, merges its modified set, invalid ids and
 * pinning handles into the parent it was created from. The constructor calls parent.k(). Whichever
 * of c() or a successful w() runs first then calls parent.l(), and the parentDone flag limits that
 * to one call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Arrays;
import java.util.HashMap;

public final class CompositeJob extends MutableSnapshot {
    public final MutableSnapshot parent;
    public boolean parentDone;

    /**
     * parent.k() runs at construction. The matching parent.l() is guarded by parentDone and is
     * made from c or w.
     */
    public CompositeJob(long period, SnapshotIdSet clazz, Function1 jobId, Function1 scheduleTime, MutableSnapshot parent) {
        super(period, clazz, jobId, scheduleTime);
        this.parent = parent;
        parent.k();
    }

    @Override
    public final void c() {
        // A snapshot that is already disposed returns without touching the parent a second time.
        if (this.disposed) {
            return;
        }
        super.c();
        if (!this.parentDone) {
            this.parentDone = true;
            this.parent.l();
        }
    }

    @Override
    public final SnapshotApplyResult w() {
        MutableSnapshot parent = this.parent;
        // If the parent already has m set or is disposed, the apply fails. The result wraps this
        // snapshot and the parent is left unchanged.
        if (!parent.m && !parent.disposed) {
            ObjectSet modified = this.h;
            long period = this.id;
            // Optimistic merges are computed before the lock is taken, against the parent's
            // current id and set. They are computed only when something was modified.
            HashMap state = modified != null ? SnapshotKt.optimisticMerges(parent.g(), this, parent.d()) : null;
            Object lock = SnapshotKt.lock;
            synchronized (lock) {
                SnapshotKt.validateOpen(this);
                if (modified != null && modified.size != 0) {
                    // A conflict check runs against the parent. Any result other than SUCCESS is
                    // returned at once, before any parent state changes.
                    SnapshotApplyResult result = z(parent.g(), modified, state, parent.d());
                    if (!result.equals(SnapshotApplyResult.SUCCESS)) {
                        return result;
                    }
                    // If the parent already has a modified set, this snapshot's records are added
                    // to it. Otherwise the whole set is handed over and this snapshot drops its
                    // own reference.
                    ObjectSet retry = parent.x();
                    if (retry != null) {
                        retry.addAll(modified);
                    } else {
                        parent.B(modified);
                        this.h = null;
                    }
                } else {
                    // With no modifications there is nothing to merge, so a() is called instead.
                    a();
                }
                // parent.v() is called only when the parent's id is lower than this snapshot's id.
                if (Long.compare(parent.g(), period) < 0) {
                    parent.v();
                }
                // r receives the parent's d() set with this snapshot's id cleared and every id in
                // j removed. A then receives this id.
                parent.r(parent.d().clear(period).andNot(this.j));
                parent.A(period);
                // hand this snapshot's pinning handle over to the parent
                int handle = this.d;
                // d is reset to -1 before the handover, so this snapshot no longer holds the
                // handle. The parent's k array grows by one slot: [3,5] becomes [3,5,h].
                this.d = -1;
                if (handle >= 0) {
                    int[] handles = parent.k;
                    int length = handles.length;
                    int[] grown = Arrays.copyOf(handles, length + 1);
                    grown[length] = handle;
                    parent.k = grown;
                }
                SnapshotIdSet invalid = this.j;
                synchronized (lock) {
                    // This snapshot's invalid ids are ORed into the parent's j under the lock.
                    parent.j = parent.j.or(invalid);
                }
                int[] ownHandles = this.k;
                // Own handles are appended after the parent's: parent [1] plus own [4,6] gives
                // [1,4,6]. If the parent has none, the own array is used as it is.
                if (ownHandles.length != 0) {
                    int[] parentHandles = parent.k;
                    if (parentHandles.length != 0) {
                        int length = parentHandles.length;
                        int ownLength = ownHandles.length;
                        int[] merged = Arrays.copyOf(parentHandles, length + ownLength);
                        System.arraycopy(ownHandles, 0, merged, length, ownLength);
                        ownHandles = merged;
                    }
                    parent.k = ownHandles;
                }
            }
            // m is the same flag that makes w fail when it is found set on a parent.
            this.m = true;
            if (!this.parentDone) {
                this.parentDone = true;
                parent.l();
            }
            return SnapshotApplyResult.SUCCESS;
        } else {
            return new SnapshotApplyResult(this);
        }
    }
}
