package unnamed;

import java.util.ArrayList;
import java.util.Set;

/**
 * Visits a key of a BatchCollector's map: when the changed set holds the key, its completable is
 * removed from the map and added to the holder's list.
 */
public final class KeyVisitor {
    public final Set changed;
    public final BatchCollector collector;
    public final NullableHolder holder;
    public final byte kind;

    public KeyVisitor(Set changed, BatchCollector collector, NullableHolder holder, byte kind) {
        this.changed = changed;
        this.collector = collector;
        this.holder = holder;
        this.kind = kind;
    }

    public void visit(Object key) {
        if (changed.contains(key)) {
            Object completable = collector.map.remove(key);
            if (holder.value == null) {
                holder.value = new ArrayList();
            }
            ((ArrayList) holder.value).add(completable);
        }
    }
}
