package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Walks and edits the groups of a SlotTable (the slot writer that change-list operations run on).
 * A group is five ints: key, flags (node 0x40000000, object key 0x20000000, aux 0x10000000; the low
 * 26 bits count the nodes directly under it), parent index, size (itself included) and the index of
 * its first slot. Index and address are the same here: the arrays keep no gap.
 */
public class PlaceableList {
    public final SlotTable table;
    public int[] groups;
    public Object[] slots;
    public int currentGroup;
    public int currentGroupEnd;
    public int parent = -1;
    public int currentSlot;
    public int currentSlotEnd;

    public PlaceableList(SlotTable table) {
        this.table = table;
        this.groups = table.groups;
        this.slots = table.slots;
        this.currentGroupEnd = table.groupsSize;
    }

    public int address(int index) {
        return index;
    }

    public int groupSize(int index) {
        return groups[index * 5 + 3];
    }

    public boolean isNode(int index) {
        return (groups[index * 5 + 1] & 0x40000000) != 0;
    }

    public int nodeCount(int index) {
        return groups[index * 5 + 1] & 0x3ffffff;
    }

    public int parentOf(int[] groups, int index) {
        return groups[index * 5 + 2];
    }

    /** The node a node group emitted (its first slot), else null. */
    public Object node(int index) {
        return isNode(index) ? slots[groups[index * 5 + 4]] : null;
    }

    /** Whether index lies inside the group at group. */
    public boolean inGroup(int index, int group) {
        return index > group && index < group + groupSize(group);
    }

    /** Whether index lies inside the group the writer is in. */
    public boolean indexInParent(int index) {
        return index > parent && index < currentGroupEnd;
    }

    /** Where the slots of group end: the first slot of the group after it. */
    int dataEnd(int group) {
        return group + 1 < table.groupsSize ? groups[(group + 1) * 5 + 4] : slots.length;
    }

    public int indexOf(RuleInput anchor) {
        int location = anchor.location;
        return location < 0 ? location + table.groupsSize : location;
    }

    /** Enters the group at currentGroup; its slots come next. */
    public void startGroup() {
        int group = currentGroup;
        parent = group;
        currentGroupEnd = group + groupSize(group);
        currentGroup = group + 1;
        currentSlot = SlotTableUtils.countNodes(groups, group);
        currentSlotEnd = dataEnd(group);
    }

    /** Steps over the group at currentGroup; answers how many nodes it holds for its parent node. */
    public int skipGroup() {
        int group = currentGroup;
        currentGroup = group + groupSize(group);
        return isNode(group) ? 1 : nodeCount(group);
    }

    public void skipToGroupEnd() {
        currentGroup = currentGroupEnd;
    }

    /** Leaves the group the writer is in, after its last child. */
    public void endGroup() {
        currentGroup = currentGroupEnd;
        parent = parent < 0 ? -1 : parentOf(groups, parent);
        currentGroupEnd = parent < 0 ? table.groupsSize : parent + groupSize(parent);
        currentSlot = currentSlotEnd = parent < 0 ? 0 : dataEnd(parent);
    }

    public void advanceBy(int amount) {
        currentSlot += amount;
    }

    /** Hands block each slot of group with its index in the group. */
    public void forEachData(int group, Function2 block) {
        int start = groups[group * 5 + 4];
        int end = dataEnd(group);
        for (int i = start; i < end; i++) {
            block.invoke(i - start, slots[i]);
        }
    }

    /**
     * Removes the group at currentGroup with its children and slots; the groups after it move up,
     * its parents shrink and lose its nodes. Answers whether an anchor pointed into it.
     */
    public boolean finish() {
        int group = currentGroup;
        int size = groupSize(group);
        int count = table.groupsSize;
        int dataStart = groups[group * 5 + 4];
        int dataLength = (group + size < count ? groups[(group + size) * 5 + 4] : slots.length) - dataStart;
        int nodes = isNode(group) ? 1 : nodeCount(group);
        int[] newGroups = new int[(count - size) * 5];
        System.arraycopy(groups, 0, newGroups, 0, group * 5);
        System.arraycopy(groups, (group + size) * 5, newGroups, group * 5, (count - group - size) * 5);
        Object[] newSlots = new Object[slots.length - dataLength];
        System.arraycopy(slots, 0, newSlots, 0, dataStart);
        System.arraycopy(slots, dataStart + dataLength, newSlots, dataStart, slots.length - dataStart - dataLength);
        for (int i = group; i < count - size; i++) {
            if (newGroups[i * 5 + 2] >= group + size) {
                newGroups[i * 5 + 2] -= size;
            }
            newGroups[i * 5 + 4] -= dataLength;
        }
        for (int p = parent; p >= 0; p = newGroups[p * 5 + 2]) {
            newGroups[p * 5 + 3] -= size;
            if (nodes > 0) {
                newGroups[p * 5 + 1] -= nodes;
                if ((newGroups[p * 5 + 1] & 0x40000000) != 0) {
                    nodes = 0;
                }
            }
        }
        boolean anchorsRemoved = false;
        for (Object item : table.anchors) {
            SlotAnchor anchor = (SlotAnchor) item;
            int location = anchor.location < 0 ? anchor.location + count : anchor.location;
            if (location >= group && location < group + size) {
                anchor.location = Integer.MIN_VALUE;
                anchorsRemoved = true;
            } else if (location >= group + size) {
                anchor.location = location - size;
            }
        }
        table.anchors.removeIf(anchor -> !((SlotAnchor) anchor).isValid());
        table.groups = groups = newGroups;
        table.slots = slots = newSlots;
        table.groupsSize = count - size;
        table.writeVersion++;
        currentGroupEnd -= size;
        if (currentSlotEnd > dataStart) {
            currentSlotEnd -= dataLength;
        }
        return anchorsRemoved;
    }
}
