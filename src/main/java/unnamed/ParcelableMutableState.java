/*
 * Holds one observable value as a chain of per-snapshot records, so reads and writes go through
 * the current snapshot and concurrent changes can be merged. getValue reads the record that is
 * readable in the current snapshot. setValue writes only when the policy says the new value
 * differs, and mergeRecords settles conflicts with that same policy. The object can also be
 * written to a Parcel as its current value followed by a code for its equivalence policy, and
 * CREATOR serves as its Parcelable factory.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableState extends Observer implements Parcelable, ObservableState {

    public static final Creator<ParcelableMutableState> CREATOR = new ParcelableMutableStateCreator();
    public final EquivalenceChecker policy;
    public MutableStateRecord firstRecord;

    public ParcelableMutableState(Object value, EquivalenceChecker policy) {
        this.policy = policy;
        // The first record carries the current snapshot's id; unless that snapshot is a
        // ReadOnlySnapshot, a second record with snapshot id 1 is chained behind it.
        Snapshot snapshot = Snapshots.current();
        MutableStateRecord record = new MutableStateRecord(snapshot.getId(), value);
        if (!(snapshot instanceof ReadOnlySnapshot)) {
            record.next = new MutableStateRecord(1L, value);
        }
        this.firstRecord = record;
    }

    @Override
    public final Node getFirstStateRecord() {
        return this.firstRecord;
    }

    @Override
    public final EquivalenceChecker getPolicy() {
        return this.policy;
    }

    @Override
    public final void setFirstStateRecord(Node value) {
        this.firstRecord = (MutableStateRecord) value;
    }

    @Override
    public final Object getValue() {
        return ((MutableStateRecord) Snapshots.readable(this.firstRecord, this)).payload;
    }

    @Override
    public final void setValue(Object value) {
        // The new value is compared with the first readable record before any lock is taken.
        // Writing an equivalent value therefore neither locks nor notifies observers.
        MutableStateRecord current = (MutableStateRecord) Snapshots.firstReadable(this.firstRecord);
        if (!this.policy.areEquivalent(current.payload, value)) {
            MutableStateRecord first = this.firstRecord;
            Snapshot snapshot;

            // The record to overwrite is chosen and filled under the global snapshot lock. The
            // write notification is sent only after the lock is released.
            synchronized (Snapshots.lock) {
                snapshot = Snapshots.current();
                MutableStateRecord record = (MutableStateRecord) Snapshots.overwritableRecord(first, this, snapshot, current);
                record.payload = value;
            }
            Snapshots.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final Node mergeRecords(Node previous, Node current, Node applied) {
        MutableStateRecord previousRecord = (MutableStateRecord) previous;
        Object currentValue = ((MutableStateRecord) current).payload;
        Object appliedValue = ((MutableStateRecord) applied).payload;
        // A conflict is resolved only when both sides hold equivalent values, in which case the
        // current record is kept. Otherwise the method returns null. The previous record is never
        // consulted.
        return this.policy.areEquivalent(currentValue, appliedValue) ? current : null;
    }

    @Override
    public final String toString() {
        Object value = ((MutableStateRecord) Snapshots.firstReadable(this.firstRecord)).payload;
        int address = hashCode();
        return "MutableState(value=" + value + ")@" + address;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(getValue());
        AppLogger appLogger = AppLogger.INSTANCE;
        int typeId;
        // The policy is encoded as 0, 1 or 2 by comparing it with three known instances. For any
        // other policy, no code is written after the value.
        if (ObjectUtils.equal(this.policy, appLogger)) {
            typeId = 0;
        } else if (ObjectUtils.equal(this.policy, StructuralEqualityPolicy.INSTANCE)) {
            typeId = 1;
        } else if (ObjectUtils.equal(this.policy, TypeDescriptor.REFERENTIAL)) {
            typeId = 2;
        } else {
            Logger2.log("Only known types of MutableState's SnapshotMutationPolicy are supported");
            return;
        }
        dest.writeInt(typeId);
    }
}
