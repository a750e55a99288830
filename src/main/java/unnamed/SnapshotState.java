package unnamed;

/** A state kept in snapshots: its value and the policy that tells a change. */
public interface SnapshotState extends LazyState {
    StatePolicy policy();
}
