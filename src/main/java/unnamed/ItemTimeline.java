package unnamed;

/** The play order of a player's items: windowCount items, walked in index order. */
public final class ItemTimeline {
    public final int count;

    public ItemTimeline(int count) {
        this.count = count;
    }

    public int windowCount() {
        return count;
    }

    /** The first index of the play order, or -1 when empty. */
    public int firstIndex(boolean shuffled) {
        return count > 0 ? 0 : -1;
    }

    /** The index after index in the play order (repeat mode aside), or -1 after the last. */
    public int nextIndex(int index, int repeatMode, boolean shuffled) {
        return index + 1 < count ? index + 1 : -1;
    }
}
