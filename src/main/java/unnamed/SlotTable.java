package unnamed;

/**
 * A composition's groups in one int array, five ints a group (field 3 is the group's size,
 * counting itself); writeVersion changes with every edit, so iterators can tell they are stale.
 */
public class SlotTable {
    public int[] groups = new int[0];
    public int groupsSize;
    public Object[] slots = new Object[0];
    public int writeVersion;
    /** The anchors handed out for this table's groups, kept in order of location. */
    public java.util.ArrayList anchors = new java.util.ArrayList();

    /** Which groups called which, while that is collected (init starts it); else null. */
    public java.util.HashMap calledBy;
    /** The groups' source information, while that is collected; else null. */
    public SourceMap sourceMap;

    /** Starts collecting which groups called which. */
    public void init() {
        calledBy = new java.util.HashMap();
    }

    public PlaceableList openWriter() {
        return new PlaceableList(this);
    }

    /** Whether anchor is a live anchor of this table. */
    public boolean contains(SlotAnchor anchor) {
        return anchor.isValid() && anchors.contains(anchor);
    }

    public int indexOf(SlotAnchor anchor) {
        return anchor.location < 0 ? anchor.location + groupsSize : anchor.location;
    }

    /** Fails for an index that is not a group of this table. */
    public void validate(int index) {
        if (index < 0 || index >= groupsSize) {
            throw new IndexOutOfBoundsException("Invalid group index " + index);
        }
    }
}
