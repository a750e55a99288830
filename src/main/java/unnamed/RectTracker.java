package unnamed;

/** The rectangles of an owner's nodes: three packed words a node from rectId * 3 in rects (its flags in the third). */
public final class RectTracker {
    public final ArrayHolder rects;

    public RectTracker(int capacity) {
        this.rects = new ArrayHolder(new long[capacity * 3]);
    }

    public int indexOf(SceneNode node) {
        return node.rectId * 3;
    }
}
