package unnamed;

/**
 * Callback set driven with index-based edits; only onStart and dispatch have defaults.
 */
public interface Listener {
    default void onStart() {
    }

    default void dispatch(ed1 block, Object obj) {
        block.f(getKey(), obj);
    }

    Object getKey();

    void set(int i, Object obj);

    void discard(Object obj);

    void clear();

    void insert(int i, Object obj);

    void move(int i, int i2, int i3);

    void removeRange(int i, int i2);

    void finish();

    /** Makes node the one that the following edits apply to. */
    void down(Object node);

    /** Goes back to the node before the last down. */
    void up();
}
