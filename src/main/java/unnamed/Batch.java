package unnamed;

import java.util.List;

/** A batch of items handed on together. */
public final class Batch {
    public final List items;

    public Batch(List items) {
        this.items = items;
    }
}
