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
    /** The table's called-by information, when it collects it. */
    public Object pendingInsert;
    public SourceMap sourceMap;
    /** How many inserts are open (begin/end): slots written meanwhile are new slots. */
    int inserting;

    public PlaceableList(SlotTable table) {
        this.table = table;
        this.groups = table.groups;
        this.slots = table.slots;
        this.currentGroupEnd = table.groupsSize;
        this.pendingInsert = table.calledBy;
        this.sourceMap = table.sourceMap;
    }

    /** Begins an insert: the groups and slots written until end() are new. */
    public void begin() {
        inserting++;
    }

    public void end() {
        inserting--;
    }

    /** Closes the writer; the table's iterators are stale from now on. */
    public void finish(boolean normal) {
        inserting = 0;
        table.writeVersion++;
    }

    /**
     * Inserts a new group at currentGroup, under the group the writer is in, and enters it. Its
     * first slots hold the node (a node group's aux is its node), the object key and the aux value,
     * each when given.
     */
    public void startGroup(int key, Object objectKey, Object aux, boolean isNode) {
        Object empty = ComposeConstants.EMPTY;
        java.util.ArrayList<Object> fixed = new java.util.ArrayList<>();
        int flags = 0;
        if (isNode) {
            flags |= 0x40000000;
            fixed.add(aux);
        }
        if (objectKey != empty && objectKey != null) {
            flags |= 0x20000000;
            fixed.add(objectKey);
        }
        if (!isNode && aux != empty && aux != null) {
            flags |= 0x10000000;
            fixed.add(aux);
        }
        int group = currentGroup;
        int dataStart = insert(new int[] {key, flags, -1, 1, 0}, fixed.toArray());
        parent = group;
        currentGroup = group + 1;
        currentGroupEnd = group + 1;
        currentSlot = currentSlotEnd = dataStart + fixed.size();
    }

    /** Marks the group the writer is in (markGroup): its subtree holds a mark. */
    public static void startRoot(PlaceableList writer) {
        if (writer.parent >= 0) {
            writer.groups[writer.parent * 5 + 1] |= 0x08000000;
        }
    }

    /** Writes value into the next slot of the group the writer is in (a new slot while inserting). */
    public void setParameters(Object value) {
        if (inserting > 0 || currentSlot >= currentSlotEnd) {
            Object[] newSlots = new Object[slots.length + 1];
            System.arraycopy(slots, 0, newSlots, 0, currentSlot);
            System.arraycopy(slots, currentSlot, newSlots, currentSlot + 1, slots.length - currentSlot);
            for (int i = parent + 1; i < table.groupsSize; i++) {
                groups[i * 5 + 4]++;
            }
            table.slots = slots = newSlots;
            currentSlotEnd++;
        }
        slots[currentSlot++] = value;
    }

    /** Leaves the group the writer is in, when it is in one (the top level has nothing to leave). */
    public void endNode() {
        if (parent >= 0) {
            endGroup();
        }
    }

    /**
     * Moves the group at anchor, with its children, slots and anchors, from this table to writer's
     * current position; answers the anchors that moved with it (now anchors of writer's table).
     */
    public java.util.List compose(SlotAnchor anchor, PlaceableList writer) {
        int group = indexOf(anchor);
        int size = groupSize(group);
        int dataStart = groups[group * 5 + 4];
        int dataEnd = group + size < table.groupsSize ? groups[(group + size) * 5 + 4] : slots.length;
        int[] block = java.util.Arrays.copyOfRange(groups, group * 5, (group + size) * 5);
        for (int i = 0; i < size; i++) {
            block[i * 5 + 2] = i == 0 ? -1 : block[i * 5 + 2] - group;
            block[i * 5 + 4] -= dataStart;
        }
        Object[] data = java.util.Arrays.copyOfRange(slots, dataStart, dataEnd);
        java.util.ArrayList<SlotAnchor> moved = new java.util.ArrayList<>();
        for (Object item : table.anchors) {
            SlotAnchor a = (SlotAnchor) item;
            int location = indexOf(a);
            if (location >= group && location < group + size) {
                moved.add(a);
            }
        }
        table.anchors.removeAll(moved);
        int target = writer.currentGroup;
        writer.insert(block, data);
        for (SlotAnchor a : moved) {
            a.location = target + indexOf(a) - group;
        }
        writer.table.anchors.addAll(moved);
        writer.table.anchors.sort(java.util.Comparator.comparingInt(a -> ((SlotAnchor) a).location));
        // Take the group out here, then put the cursor back where it stood.
        int savedGroup = currentGroup;
        int savedParent = parent;
        currentGroup = group;
        parent = parentOf(groups, group);
        currentGroupEnd = parent < 0 ? table.groupsSize : parent + groupSize(parent);
        finish();
        currentGroup = savedGroup > group ? Math.max(group, savedGroup - size) : savedGroup;
        parent = savedParent > group ? savedParent - size : savedParent;
        currentGroupEnd = parent < 0 ? table.groupsSize : parent + groupSize(parent);
        return moved;
    }

    /**
     * Inserts groups (five ints each; parents relative to the first, -1 for a top-level one; slot
     * starts relative to data) with their slots at currentGroup, under the group the writer is in,
     * and steps over them. Answers where their slots start.
     */
    int insert(int[] block, Object[] data) {
        int at = currentGroup;
        int count = block.length / 5;
        int size = table.groupsSize;
        int dataAt = at < size ? groups[at * 5 + 4] : slots.length;
        int[] newGroups = new int[(size + count) * 5];
        System.arraycopy(groups, 0, newGroups, 0, at * 5);
        System.arraycopy(groups, at * 5, newGroups, (at + count) * 5, (size - at) * 5);
        for (int i = at + count; i < size + count; i++) {
            if (newGroups[i * 5 + 2] >= at) {
                newGroups[i * 5 + 2] += count;
            }
            newGroups[i * 5 + 4] += data.length;
        }
        int nodes = 0;
        for (int i = 0; i < count; i++) {
            int g = (at + i) * 5;
            System.arraycopy(block, i * 5, newGroups, g, 5);
            newGroups[g + 2] = block[i * 5 + 2] < 0 ? parent : block[i * 5 + 2] + at;
            newGroups[g + 4] = block[i * 5 + 4] + dataAt;
            if (block[i * 5 + 2] < 0) {
                nodes += (block[i * 5 + 1] & 0x40000000) != 0 ? 1 : block[i * 5 + 1] & 0x3ffffff;
            }
        }
        for (int p = parent; p >= 0; p = newGroups[p * 5 + 2]) {
            newGroups[p * 5 + 3] += count;
            if (nodes > 0) {
                newGroups[p * 5 + 1] += nodes;
                if ((newGroups[p * 5 + 1] & 0x40000000) != 0) {
                    nodes = 0;
                }
            }
        }
        Object[] newSlots = new Object[slots.length + data.length];
        System.arraycopy(slots, 0, newSlots, 0, dataAt);
        System.arraycopy(data, 0, newSlots, dataAt, data.length);
        System.arraycopy(slots, dataAt, newSlots, dataAt + data.length, slots.length - dataAt);
        for (Object item : table.anchors) {
            SlotAnchor anchor = (SlotAnchor) item;
            if (anchor.location >= at) {
                anchor.location += count;
            }
        }
        table.groups = groups = newGroups;
        table.slots = slots = newSlots;
        table.groupsSize = size + count;
        table.writeVersion++;
        currentGroup = at + count;
        currentGroupEnd += count;
        if (currentSlotEnd > dataAt) {
            currentSlotEnd += data.length;
        }
        return dataAt;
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
