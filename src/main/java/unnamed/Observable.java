package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A derived state: the value of calculation, worked out again only after a state it read was
 * written. Reading it subscribes the reader to it and to those states; policy (or the default)
 * decides whether a new result counts as a change.
 */
public final class Observable extends Observer implements State {
    public final Function0 calculation;
    public final Comparator2 policy;
    Metadata first = new Metadata(1L, null, new IdentityEntries());
    boolean calculated;

    public Observable(Function0 calculation, Comparator2 policy) {
        this.calculation = calculation;
        this.policy = policy;
    }

    @Override
    public Node getFirstStateRecord() {
        return first;
    }

    @Override
    public void setFirstStateRecord(Node value) {
        first = (Metadata) value;
    }

    /** The current result, calculated again when a dependency changed since the last one. */
    public Metadata currentMetadata() {
        Metadata current = first;
        if (calculated && current.isCurrent()) {
            return current;
        }
        IdentityEntries dependencies = new IdentityEntries();
        Object[] result = new Object[1];
        Snapshots.observeReads(state -> {
            if (state != this) {
                dependencies.set(state, state instanceof Observer ? ((Observer) state).version : 0);
            }
        }, () -> result[0] = calculation.invoke());
        Comparator2 comparator = policy != null ? policy : Comparators.DEFAULT;
        Object value = calculated && comparator.equivalent(current.value, result[0]) ? current.value : result[0];
        if (calculated && value != current.value) {
            version++;
        }
        calculated = true;
        first = new Metadata(Snapshots.current().id, value, dependencies);
        return first;
    }

    @Override
    public Object getValue() {
        Metadata metadata = currentMetadata();
        Snapshots.notifyRead(this);
        for (int i = 0; i < metadata.dependencies.capacity; i++) {
            if (metadata.dependencies.isFull(i)) {
                Snapshots.notifyRead(metadata.dependencies.keys[i]);
            }
        }
        return metadata.value;
    }

    @Override
    public String toString() {
        return "DerivedState(value=" + (calculated ? first.value : "<Not calculated>") + ")@" + hashCode();
    }
}
