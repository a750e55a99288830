/*
 * Snapshot record that holds one payload and can be copied, assigned from another record, or
 * re-stamped with a new id.
 */
package unnamed;

public final class PayloadNode extends Node {
    public Object payload;

    public PayloadNode(long snapshotId, Object payload) {
        super(snapshotId);
        this.payload = payload;
    }

    @Override // unnamed.Node
    public final Node copy() {
        // The copy gets the current snapshot's id, not this record's.
        return new PayloadNode(Snapshots.current().getId(), this.payload);
    }

    @Override // unnamed.Node
    public final void assign(Node value) {
        // Casts value to PayloadNode, so assigning another Node subtype throws ClassCastException.
        this.payload = ((PayloadNode) value).payload;
    }

    @Override // unnamed.Node
    public final Node withTime(long time) {
        return new PayloadNode(time, this.payload);
    }
}
