package unnamed;

/** A snapshot-backed mutable state with the policy that decides when a write counts as a change. */
public interface ObservableState extends Key, StateRef, androidx.compose.runtime.MutableState<Object> {
    void setValue(Object value);

    EquivalenceChecker getPolicy();
}
