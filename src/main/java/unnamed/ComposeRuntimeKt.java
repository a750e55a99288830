/*
 * Holds shared internal keys, two helpers that throw an IllegalStateException carrying a fixed
 * internal-error message, and resolveComposition. resolveComposition first lets an optional
 * observer remove the nodes of the reader's current group. It then moves invalidations of scopes
 * inside the requested group into the request and writes a new SlotTable under a root group.
 * Finally, it processes the anchors returned by reading.compose when one of them lands on a group
 * whose first slot is a RecomposeScope.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.List;

public abstract class ComposeRuntimeKt {
    /**
     * providerKey and providerMapKey are two separate InternalKey instances that share the same
     * label.
     */
    public static final InternalKey providerKey = new InternalKey("provider");
    public static final InternalKey providerMapKey = new InternalKey("provider");
    public static final InternalKey compositionLocalMapKey = new InternalKey("compositionLocalMap");
    public static final InternalKey providersKey = new InternalKey("providers");
    public static final InternalKey referenceKey = new InternalKey("reference");

    /**
     * Never returns normally; the message wraps str in the fixed internal-error text.
     */
    public static final void failInternal(String str) {
        throw new IllegalStateException(Strings.concat("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (",
                str, "). Please report to Google or use https://goo.gle/compose-feedback"));
    }

    /**
     * Uses the same message as failInternal; the Void return type lets it appear where a value is
     * expected.
     */
    public static final Void throwInternal(String str) {
        throw new IllegalStateException(Strings.concat("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (",
                str, "). Please report to Google or use https://goo.gle/compose-feedback"));
    }

    /**
     * Builds a new slot table for the group at request.anchor in reading. Invalidations of scopes
     * inside that group are moved into request.pendingInvalidations.
     */
    public static final CompositionResult resolveComposition(Composition composition, ScopeEntry request, PlaceableList reading, Listener observer) {
        // EMPTY is passed to the root startGroup and is also the fallback value when a group has
        // no data slot.
        Object empty = ComposeConstants.EMPTY;
        SlotTable table = new SlotTable();
        // The new table mirrors optional features of the reader: a pending insert triggers init,
        // and a source map is created only if the reader has one.
        if (reading.pendingInsert != null) {
            table.init();
        }
        if (reading.sourceMap != null) {
            table.sourceMap = new SourceMap();
        }
        // The nodes removed below belong to the reader's current group.
        int current = reading.currentGroup;
        // When the current group emits nodes, the observer is told to remove those nodes from
        // their closest enclosing node.
        if (observer != null && reading.nodeCount(current) > 0) {
            // Find the closest enclosing node group
            int parent;
            // Walks up the parents until a node group or index 0 is reached; the loop body is
            // empty because the header does all the work.
            for (parent = reading.parent; parent > 0 && !reading.isNode(parent); parent = reading.parentOf(reading.groups, parent)) {
            }
            // isNode is checked again because the loop can stop at 0 without having found a node.
            if (parent >= 0 && reading.isNode(parent)) {
                Object nodeAt = reading.node(parent);
                int end = reading.groupSize(parent) + parent;
                int nodeIndex = 0;
                int next;
                // Counts the nodes emitted by earlier siblings on the way to current, counting 1
                // for node groups and nodeCount for the others. Example: parent 10 of size 8,
                // child 11 (node, size 2), child 13 (nodeCount 2, size 3), current 16: the loop
                // adds 1, then 2, then stops at 16, so nodeIndex is 3.
                for (int group = parent + 1; group < end; group = next) {
                    next = reading.groupSize(group) + group;
                    if (next > current) {
                        break;
                    }
                    nodeIndex += reading.isNode(group) ? 1 : reading.nodeCount(group);
                }
                // The number of nodes current contributes is 1 when it is itself a node.
                int size = reading.isNode(current) ? 1 : reading.nodeCount(current);
                // down, removeRange and up run in this order, so the range is removed among
                // nodeAt's children.
                observer.down(nodeAt);
                observer.removeRange(nodeIndex, size);
                observer.up();
            }
        }
        SlotAnchor anchor = request.anchor;
        // Invalidations are moved only when anchor.isValid().
        if (anchor.isValid()) {
            Iterable moved;
            if (composition.scopes.size > 0) {
                ArrayList list = new ArrayList<>();
                moved = list;
                ObjectMap scopes = composition.scopes;
                // Walks the map's metadata words, eight one-byte slot states per long; a byte
                // below 128 marks a slot whose key and value are read.
                long[] metadata = scopes.metadata;
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    // Walk the occupied slots of the scope map, eight per metadata word
                    int i = 0;
                    while (true) {
                        long slot = metadata[i];
                        // Skips a whole word when the mask test finds no slot in it to visit.
                        if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                            // count is 8 for every word except the last, where the shift yields 1
                            // and count becomes 7; the break below then ends the walk.
                            int count = 8 - (~(i - lastIndex) >>> 31);
                            for (int j = 0; j < count; j++) {
                                if ((slot & 0xffL) < 128L) {
                                    // Eight slots per word, so slot 3 of word 2 is index 19.
                                    int index = (i << 3) + j;
                                    Object key = scopes.keys[index];
                                    Object value = scopes.values[index];
                                    boolean remove;
                                    // A value is either a single object or an ObjectSet, and each
                                    // element of a set is checked and moved on its own.
                                    if (value instanceof ObjectSet) {
                                        ObjectSet set = (ObjectSet) value;
                                        Object[] elements = set.elements;
                                        long[] setMetadata = set.metadata;
                                        int setLastIndex = setMetadata.length - 2;
                                        if (setLastIndex >= 0) {
                                            int k = 0;
                                            while (true) {
                                                long setSlot = setMetadata[k];
                                                if ((~setSlot << 7 & setSlot & 0x8080808080808080L) != -9187201950435737472L) {
                                                    int setCount = 8 - (~(k - setLastIndex) >>> 31);
                                                    for (int m = 0; m < setCount; m++) {
                                                        if ((setSlot & 0xffL) < 128L) {
                                                            int setIndex = (k << 3) + m;
                                                            Object element = elements[setIndex];
                                                            // Scopes without an anchor stay in the map.
                                                            RecomposeScope scope = (RecomposeScope) key;
                                                            SlotAnchor scopeAnchor = scope.anchor;
                                                            if (scopeAnchor != null) {
                                                                SlotAnchor resolved = anchor;
                                                                SlotAnchor resolvedScope = scopeAnchor;
                                                                int start = reading.indexOf(resolved);
                                                                // The group spans [start, start +
                                                                // groups[start*5+3]), and a scope moves when its
                                                                // anchor location falls inside. Example: start 4
                                                                // with stored size 6 moves locations 4 through 9.
                                                                int groupEnd = reading.groups[start * 5 + 3] + start;
                                                                int location = resolvedScope.location;
                                                                if (start <= location && location < groupEnd) {
                                                                    list.add(new Pair(scope, element));
                                                                    // Removes the element from the set during the walk;
                                                                    // the map entry itself is removed only once the set
                                                                    // is empty.
                                                                    set.removeElementAt(setIndex);
                                                                }
                                                            }
                                                        }
                                                        setSlot >>= 8;
                                                    }
                                                    if (setCount != 8) {
                                                        break;
                                                    }
                                                }
                                                if (k == setLastIndex) {
                                                    break;
                                                }
                                                k++;
                                            }
                                        }
                                        remove = set.isEmpty();
                                    } else {
                                        RecomposeScope scope = (RecomposeScope) key;
                                        SlotAnchor scopeAnchor = scope.anchor;
                                        if (scopeAnchor != null) {
                                            SlotAnchor resolved = anchor;
                                            SlotAnchor resolvedScope = scopeAnchor;
                                            int start = reading.indexOf(resolved);
                                            int groupEnd = reading.groups[start * 5 + 3] + start;
                                            int location = resolvedScope.location;
                                            if (start <= location && location < groupEnd) {
                                                list.add(new Pair(scope, value));
                                                remove = true;
                                            } else {
                                                remove = false;
                                            }
                                        } else {
                                            remove = false;
                                        }
                                    }
                                    // A single-object entry is removed as soon as it moves, and a
                                    // set entry only when nothing is left in it.
                                    if (remove) {
                                        scopes.removeValueAt(index);
                                    }
                                }
                                slot >>= 8;
                            }
                            if (count != 8) {
                                break;
                            }
                        }
                        if (i == lastIndex) {
                            break;
                        }
                        i++;
                    }
                }
            } else {
                moved = EmptyList.INSTANCE;
            }
            // Moved pairs are appended after the invalidations the request already holds.
            request.pendingInvalidations = CollectionUtils2.plus(request.pendingInvalidations, moved);
        }
        // If the writes throw, the writer is finished with false and the throwable is rethrown;
        // otherwise it is finished with true.
        PlaceableList writer = table.openWriter();
        List compose;
        try {
            writer.begin();
            writer.startGroup(126665345, request.key, empty, false);
            PlaceableList.startRoot(writer);
            writer.setParameters(request.parameters);
            // reading.compose writes into writer and returns a list of anchors, which are examined
            // only after the writer is finished.
            compose = reading.compose(request.anchor, writer);
            writer.endGroup();
            writer.endNode();
            writer.end();
        } catch (Throwable th) {
            writer.finish(false);
            throw th;
        }
        writer.finish(true);
        CompositionResult compositionResult = new CompositionResult(table);
        // Only the first anchor that lies in the new table and whose group's first data slot holds
        // a RecomposeScope triggers processing, and that single pass covers the whole anchor list
        // before returning.
        if (!compose.isEmpty()) {
            int size2 = compose.size();
            for (int i = 0; i < size2; i++) {
                SlotAnchor anchor2 = (SlotAnchor) compose.get(i);
                if (table.contains(anchor2)) {
                    int group = table.indexOf(anchor2);
                    // The group's data runs from dataStart to the next group's start,
                    // groups[next*5+4], or to the end of slots for the last group. An empty range
                    // yields EMPTY, which is not a RecomposeScope.
                    int dataStart = SlotTableUtils.countNodes(table.groups, group);
                    int nextGroup = group + 1;
                    // Only the first slot of the group is checked for a recompose scope
                    if (((nextGroup < table.groupsSize ? table.groups[nextGroup * 5 + 4] : table.slots.length) - dataStart > 0 ? table.slots[dataStart] : empty) instanceof RecomposeScope) {
                        // TypedHolder variant 7 wraps the composition and the request as the
                        // action given to processAnchors.
                        TypedHolder action = new TypedHolder(composition, request, (byte) 7);
                        PlaceableList writer2 = table.openWriter();
                        try {
                            // A second writer is opened after the first one is finished, and it
                            // follows the same false-on-failure, true-on-success finishing.
                            RuntimeHelpers.processAnchors(writer2, compose, action);
                        } catch (Throwable th) {
                            writer2.finish(false);
                            throw th;
                        }
                        writer2.finish(true);
                        return compositionResult;
                    }
                }
            }
        }
        return compositionResult;
    }
}
