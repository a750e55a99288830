package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The player's queue: its items, the order they play in (a permutation of item indices, shuffled
 * when shuffleEnabled), the position of the current item in that order (orderIndex, -1 with no
 * items) and how the queue repeats.
 */
public final class Cursor2 {
    public final byte kind;
    public Object items = new ArrayList();
    public Object order = new ArrayList();
    public int orderIndex = -1;
    public boolean shuffleEnabled;
    public Object repeatMode = QueueRepeatMode.OFF;
    public Object random = kotlin.random.Random.Default;

    public Cursor2(byte kind) {
        this.kind = kind;
    }

    /** The item index now playing, or -1. */
    public int currentIndex() {
        List order = (List) this.order;
        return orderIndex >= 0 && orderIndex < order.size() ? ((Number) order.get(orderIndex)).intValue() : -1;
    }

    /**
     * Rebuilds the order around the item at current: in item order, or shuffled with that item
     * first so the rest of the queue follows it.
     */
    public void resetOrder(int current) {
        int size = ((List) items).size();
        ArrayList order = new ArrayList(size);
        if (size == 0) {
            this.order = order;
            orderIndex = -1;
            return;
        }
        int start = current < 0 || current >= size ? 0 : current;
        for (int i = 0; i < size; i++) {
            if (!shuffleEnabled || i != start) {
                order.add(i);
            }
        }
        if (shuffleEnabled) {
            Collections.shuffle(order, new java.util.Random(((kotlin.random.Random) random).nextLong()));
            order.add(0, start);
            orderIndex = 0;
        } else {
            orderIndex = start;
        }
        this.order = order;
    }

    /** Replaces the items; the one at startIndex becomes current. */
    public void setItems(int startIndex, List items) {
        this.items = new ArrayList(items);
        resetOrder(startIndex);
    }
}
