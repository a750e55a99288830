package unnamed;

/** A saved state value with the policy to restore it under. */
public final class SavedValue {
    public final Object value;
    public final StatePolicy policy;

    public SavedValue(Object value, StatePolicy policy) {
        this.value = value;
        this.policy = policy;
    }
}
