package unnamed;

/** What applying a mutable snapshot came to: SUCCESS, or a failure naming the snapshot whose writes conflicted. */
public final class SnapshotApplyResult {
    public static final SnapshotApplyResult SUCCESS = new SnapshotApplyResult(null);
    public final MutableSnapshot snapshot;

    public SnapshotApplyResult(MutableSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    public boolean succeeded() {
        return snapshot == null;
    }
}
