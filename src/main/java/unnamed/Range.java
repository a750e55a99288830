package unnamed;

import java.util.ArrayList;
import java.util.List;

/** An undo history (Compose's UndoManager) of at most capacity entries: pending can be undone, active redone. */
public final class Range {
    public final int capacity;
    public final List<Object> pending;
    public final List<Object> active;

    public Range(int capacity, List undo, List redo) {
        this.capacity = capacity;
        this.pending = new ArrayList<>(undo);
        this.active = new ArrayList<>(redo);
    }

    /** Records an entry that can be undone; a new entry drops what could be redone, and the oldest past capacity. */
    public void record(Object entry) {
        active.clear();
        pending.add(entry);
        while (pending.size() > capacity) {
            pending.remove(0);
        }
    }
}
