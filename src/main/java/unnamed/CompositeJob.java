package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Arrays;
import java.util.HashMap;

public final class CompositeJob extends ms2 {
    public final ms2 parent;
    public boolean parentDone;

    public CompositeJob(long period, ac4 clazz, Function1 jobId, Function1 scheduleTime, ms2 parent) {
        super(period, clazz, jobId, scheduleTime);
        this.parent = parent;
        parent.k();
    }

    @Override
    public final void c() {
        if (this.c) {
            return;
        }
        super.c();
        if (!this.parentDone) {
            this.parentDone = true;
            this.parent.l();
        }
    }

    @Override
    public final ns w() {
        ms2 parent = this.parent;
        if (!parent.m && !parent.c) {
            is2 modified = this.h;
            long period = this.b;
            HashMap state = modified != null ? bc4.m(parent.g(), this, parent.d()) : null;
            Object lock = bc4.c;
            synchronized (lock) {
                bc4.v(this);
                if (modified != null && modified.d != 0) {
                    ns result = z(parent.g(), modified, state, parent.d());
                    if (!result.equals(yb4.k)) {
                        return result;
                    }
                    is2 retry = parent.x();
                    if (retry != null) {
                        retry.j(modified);
                    } else {
                        parent.B(modified);
                        this.h = null;
                    }
                } else {
                    a();
                }
                if (vu1.j(parent.g(), period) < 0) {
                    parent.v();
                }
                parent.r(parent.d().c(period).b(this.j));
                parent.A(period);
                // hand this snapshot's pinning handle over to the parent
                int handle = this.d;
                this.d = -1;
                if (handle >= 0) {
                    int[] handles = parent.k;
                    int length = handles.length;
                    int[] grown = Arrays.copyOf(handles, length + 1);
                    grown[length] = handle;
                    parent.k = grown;
                }
                ac4 invalid = this.j;
                synchronized (lock) {
                    parent.j = parent.j.h(invalid);
                }
                int[] ownHandles = this.k;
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
            this.m = true;
            if (!this.parentDone) {
                this.parentDone = true;
                parent.l();
            }
            return yb4.k;
        } else {
            return new xb4(this);
        }
    }
}
