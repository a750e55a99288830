/*
 * Holds the arguments of one content call so that it can be run again later. Tag is not read here,
 * and f ignores its second argument.
 */
package unnamed;

import kotlin.Unit;

/** Tag 9: the restart block of ComposableSlotTable.content: composes item index (key) again. */
public final class IndexedLambda implements ed1 {
    public final Object owner;
    public final int index;
    public final Object key;
    public final int changed;
    public final byte tag;

    public IndexedLambda(Object owner, int index, Object key, int changed, byte tag) {
        this.owner = owner;
        this.index = index;
        this.key = key;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object f(Object composer, Object ignored) {
        ((ComposableSlotTable) owner).content(index, key, (ComposerHandle) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
