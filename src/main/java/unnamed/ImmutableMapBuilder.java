/*
 * Builder for ImmutableMap. The inherited mutators are overridden so that they return this builder
 * for chaining. build() turns the collected entries array and its size into an ImmutableMap.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class ImmutableMapBuilder extends Dispatcher2 {
    @Override
    public final Dispatcher2 put(Object obj, Object obj2) {
        super.put(obj, obj2);
        return this;
    }

    @Override
    public final Dispatcher2 putAll(Map map) {
        // Copies the entries of any map. The mutators return this
        // for chaining.
        putEntrySet(map.entrySet());
        return this;
    }

    @Override
    public final Dispatcher2 putEntrySet(Set set) {
        super.putEntrySet((Set<Map.Entry<Object, Object>>) set);
        return this;
    }

    @Override
    public final ImmutableMap build() {
        // An empty builder returns the shared EMPTY instance rather than allocating a map.
        if (this.size == 0) {
            return ImmutableMap.EMPTY;
        }
        Object[] objArr = (Object[]) this.entries;
        int i = this.size;
        return new ImmutableMap(i, objArr);
    }

    public final void putStringValue(EntryKey key, String value) {
        super.put(key, value);
    }

    /**
     * Same as putEntrySet but without a return value, like putStringValue is for put.
     */
    public final void putAllEntries(Set set) {
        super.putEntrySet((Set<Map.Entry<Object, Object>>) set);
    }

    public ImmutableMapBuilder(int capacity) {
        super(capacity);
    }
}
