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

    /** Fails for an index that is not a group of this table. */
    public void validate(int index) {
        if (index < 0 || index >= groupsSize) {
            throw new IndexOutOfBoundsException("Invalid group index " + index);
        }
    }
}
