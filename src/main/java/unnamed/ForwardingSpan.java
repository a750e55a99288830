/*
 * IndexedKey holding a value and an index, whose getParent returns the IndexedKey passed at
 * construction unchanged.
 */
package unnamed;

public final class ForwardingSpan extends IndexedKey {
    public final IndexedKey delegate;

    public ForwardingSpan(Object value, int index, IndexedKey delegate) {
        super(index, value);
        this.delegate = delegate;
    }

    @Override // unnamed.IndexedKey
    public final HierarchyNode getParent() {
        return this.delegate;
    }
}
