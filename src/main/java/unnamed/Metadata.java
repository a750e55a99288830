package unnamed;

/**
 * The result of one calculation of a derived Observable: its value and the states it read, each
 * with the write version it had then (dependencies).
 */
public final class Metadata extends Node {
    public Object value;
    public IdentityEntries dependencies;

    public Metadata(long snapshotId, Object value, IdentityEntries dependencies) {
        super(snapshotId);
        this.value = value;
        this.dependencies = dependencies;
    }

    /** True while no dependency has been written since the calculation. */
    public boolean isCurrent() {
        for (int i = 0; i < dependencies.capacity; i++) {
            if (dependencies.isFull(i)) {
                Object state = dependencies.keys[i];
                if (!(state instanceof Observer) || ((Observer) state).version != dependencies.values[i]) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void assign(Node value) {
        Metadata other = (Metadata) value;
        this.value = other.value;
        this.dependencies = other.dependencies;
    }

    @Override
    public Node copy() {
        return new Metadata(snapshotId, value, dependencies);
    }

    @Override
    public Node withTime(long time) {
        return new Metadata(time, value, dependencies);
    }
}
