package unnamed;

/** A key the runtime gives its own groups (provider, locals, movable content): equal by its name. */
public final class InternalKey {
    public final String key;

    public InternalKey(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InternalKey && ((InternalKey) other).key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "InternalKey(key=" + key + ")";
    }
}
