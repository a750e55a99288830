/*
 * Holds one snapshot's payload for a state; the record is stamped with that snapshot's id.
 */
package unnamed;

/** The record of a ParcelableMutableState: its value in one snapshot. */
public final class MutableStateRecord extends Node {
    public Object payload;

    public MutableStateRecord(long snapshotId, Object payload) {
        super(snapshotId);
        this.payload = payload;
    }

    @Override
    public final void assign(Node value) {
        this.payload = ((MutableStateRecord) value).payload;
    }

    @Override
    public final Node copy() {
        // copy keeps the same snapshot id, while withTime restamps a new record with the given id
        // and shares the payload.
        return new MutableStateRecord(this.snapshotId, this.payload);
    }

    @Override
    public final Node withTime(long time) {
        return new MutableStateRecord(time, this.payload);
    }
}
