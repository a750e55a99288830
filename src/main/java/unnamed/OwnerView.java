package unnamed;

/** The view that hosts a tree of scene nodes, keeping their on-screen rectangles. */
public interface OwnerView {
    RectTracker getRectManager();
}
