/*
 * A LinkedHashMap that keeps insertion order and can be frozen. Each mutating method it overrides
 * first checks the public mutable flag and throws UnsupportedOperationException when the flag is
 * false. put, putIfAbsent and putAll also reject null keys and values. equals compares byte-array
 * values by content, and hashCode hashes keys and values through hashOf. EMPTY is a shared frozen
 * instance, and mutableCopy returns an editable copy.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

public final class LockableMap extends LinkedHashMap {
    /**
     * Shared frozen empty map: every overridden mutator throws on it, so callers that need changes
     * go through mutableCopy.
     */
    public static final LockableMap EMPTY;

    // Byte arrays hash by content; a zero hash is mapped to 1
    public static int hashOf(Object obj) {
        // Hashing arrays by content keeps hashCode consistent with equals, which compares
        // byte-array values with Arrays.equals. Other objects use their own hashCode, so a null
        // argument throws NullPointerException, and OpaqueValue instances can't be hashed at all.
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            int length = bytes.length;
            int hashCode = HashUtil.hashBytes(length, 0, length, bytes);
            return hashCode == 0 ? 1 : hashCode;
        }
        if (obj instanceof OpaqueValue) {
            throw new UnsupportedOperationException();
        }
        return obj.hashCode();
    }

    static {
        LockableMap empty = new LockableMap();
        EMPTY = empty;
        // Freezing happens after construction because the no-arg constructor always sets mutable
        // to true.
        empty.mutable = false;
    }

    /**
     * Read by checkMutable; because the field is public and non-final, any caller can freeze or
     * unfreeze a map at any time.
     */
    public boolean mutable;

    public LockableMap() {
        this.mutable = true;
    }

    /**
     * Leaves mutable at its default of false, so a map built from another map starts out frozen.
     */
    public LockableMap(Map map) {
        super(map);
    }

    /**
     * An empty source yields a fresh no-arg map; otherwise the entries are copied in order and the
     * copy is unfrozen. For example, a frozen map {a=1, b=2} gives a mutable {a=1, b=2}, and later
     * puts and removes on the copy leave the source unchanged.
     */
    public LockableMap mutableCopy() {
        if (isEmpty()) {
            return new LockableMap();
        }
        LockableMap copy = new LockableMap(this);
        copy.mutable = true;
        return copy;
    }

    /**
     * Guard that each overridden mutator calls first, so a frozen map throws before anything
     * changes.
     */
    public void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        // Empty maps share one immutable empty set; a frozen map's entries can't be removed or set.
        return isEmpty() ? Collections.EMPTY_SET : mutable ? super.entrySet() : Collections.unmodifiableSet(super.entrySet());
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Map)) {
            return false;
        }
        Map map = (Map) object;
        if (this == map) {
            return true;
        }
        // Equal sizes, plus every key of this map being found in the other map, together imply
        // that the two key sets match.
        if (size() != map.size()) {
            return false;
        }

        // An empty map makes this loop run zero times, so two empty maps compare equal.
        Iterator it = entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object otherValue = map.get(entry.getKey());
            // Byte arrays compare by content, so {k=[1,2]} equals another map holding a different
            // array [1,2] under k; any other pair of types falls through to plain equals.
            if (value instanceof byte[] && otherValue instanceof byte[]) {
                if (!Arrays.equals((byte[]) value, (byte[]) otherValue)) {
                    return false;
                }
            } else {
                if (!value.equals(otherValue)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adds up key-hash XOR value-hash for each entry, so the result doesn't depend on
        // iteration order, and an empty map hashes to 0. For example, entries hashing (3,5) and
        // (6,6) give 6 + 0 = 6.
        int hash = 0;
        for (Map.Entry entry : entrySet()) {
            hash = (hashOf(entry.getKey()) ^ hashOf(entry.getValue())) + hash;
        }
        return hash;
    }

    @Override
    public Object put(Object obj, Object obj2) {
        checkMutable();
        // The getClass calls throw NullPointerException for a null key or value before the map is
        // changed.
        obj.getClass();
        obj2.getClass();
        return super.put(obj, obj2);
    }

    @Override
    public Object putIfAbsent(Object obj, Object obj2) {
        checkMutable();
        obj.getClass();
        obj2.getClass();
        return super.putIfAbsent(obj, obj2);
    }

    @Override
    public Object merge(Object obj, Object obj2, BiFunction function) {
        checkMutable();
        return super.merge(obj, obj2, function);
    }

    @Override
    public Object compute(Object obj, BiFunction function) {
        checkMutable();
        return super.compute(obj, function);
    }

    @Override
    public void putAll(Map map) {
        checkMutable();
        // Every key and value is null-checked before super.putAll runs, so a null anywhere throws
        // with nothing inserted.
        for (Object key : map.keySet()) {
            key.getClass();
            map.get(key).getClass();
        }
        super.putAll(map);
    }

    @Override
    public Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }
}
