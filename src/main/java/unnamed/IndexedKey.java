/*
 * Hierarchy node with no parent that reports its stored index as its depth and carries an
 * arbitrary key.
 */
package unnamed;

public class IndexedKey implements HierarchyNode {
    public final Object key;
    public final int index;

    public IndexedKey(int index, Object key) {
        this.key = key;
        this.index = index;
    }

    @Override
    public final int getDepth() {
        return this.index;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public HierarchyNode getParent() {
        // Every instance is a root, so a walk up the hierarchy ends here.
        return null;
    }
}
