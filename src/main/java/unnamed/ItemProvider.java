package unnamed;

/** What a lazy list shows (Compose's LazyLayoutItemProvider): how many items, each one's key, type and content. */
public interface ItemProvider {
    int itemCount();

    Object keyAt(int index);

    Object contentTypeAt(int index);

    /** Composes item index (whose key is key). */
    void content(int index, Object key, ComposerHandle composer, int changed);

    /** The index of the item with key, or -1. */
    int indexOf(Object key);
}
