package unnamed;

/** What applying a mutable snapshot came to: SUCCESS, or a failure naming the snapshot whose writes conflicted. */
public final class SnapshotApplyResult {
    public static final SnapshotApplyResult SUCCESS = new SnapshotApplyResult(null);
    public final ms2 snapshot;

    public SnapshotApplyResult(ms2 snapshot) {
        this.snapshot = snapshot;
    }

    public boolean succeeded() {
        return snapshot == null;
    }
}
