/*
 * Keeps preference values in a map keyed by PreferenceKey, with a frozen flag that each mutator
 * checks first. toMutable copies the map into an unfrozen editor for changes, and freeze makes an
 * editor reject changes from then on. Byte arrays are copied going in and out, and equality
 * compares them by content.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The stored preferences, by key. A frozen one (what the store hands out) refuses changes; an
 * edit works on a copy (toMutable) that the store freezes and writes.
 */
public final class SettingsEditor {
    private final Map<PreferenceKey, Object> values;
    /**
     * Only freeze sets this and nothing clears it; an unfrozen editor comes from toMutable or the
     * constructors.
     */
    private boolean frozen;

    public SettingsEditor(boolean frozen) {
        this(new LinkedHashMap<>(), frozen);
    }

    /**
     * The map is held as given, not copied, so later changes the caller makes to it show here.
     */
    public SettingsEditor(Map values, boolean frozen) {
        this.values = values;
        this.frozen = frozen;
    }

    private void checkNotFrozen() {
        if (frozen) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    public Object get(PreferenceKey key) {
        Object value = values.get(key);
        // Returns a clone so the caller cannot alter the stored bytes.
        return value instanceof byte[] ? ((byte[]) value).clone() : value;
    }

    /** A null value removes the key; sets and byte arrays are copied in. */
    public void set(PreferenceKey key, Object value) {
        checkNotFrozen();
        if (value == null) {
            remove(key);
        } else if (value instanceof Set) {
            // The set is copied in order and wrapped unmodifiable, so neither the caller's set nor
            // the stored one can change the other.
            values.put(key, Collections.unmodifiableSet(new LinkedHashSet<>((Set) value)));
        } else if (value instanceof byte[]) {
            values.put(key, Arrays.copyOf((byte[]) value, ((byte[]) value).length));
        } else {
            values.put(key, value);
        }
    }

    /**
     * put, putValue and putString all go through set, so the frozen check and the copying apply to
     * each.
     */
    public void put(PreferenceKey key, Object value) {
        set(key, value);
    }

    public void putValue(PreferenceKey key, Object value) {
        set(key, value);
    }

    public void putString(PreferenceKey key, String value) {
        set(key, value);
    }

    public Object remove(PreferenceKey key) {
        checkNotFrozen();
        // Returns the removed value, or null if the key was absent.
        return values.remove(key);
    }

    /** Drops every preference. */
    public void reset() {
        checkNotFrozen();
        values.clear();
    }

    public Map asMap() {
        // A snapshot: later changes to this editor do not show in the returned map.
        return Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public SettingsEditor toMutable() {
        return new SettingsEditor(new LinkedHashMap<>(values), false);
    }

    public void freeze() {
        frozen = true;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SettingsEditor)) {
            return false;
        }
        Map<PreferenceKey, Object> theirs = ((SettingsEditor) other).values;
        if (theirs.size() != values.size()) {
            return false;
        }
        for (Map.Entry<PreferenceKey, Object> entry : values.entrySet()) {
            Object mine = entry.getValue();
            Object that = theirs.get(entry.getKey());
            // Byte arrays compare by content and everything else by equals, with each key looked
            // up in the other map.
            boolean same = mine instanceof byte[] && that instanceof byte[]
                    ? Arrays.equals((byte[]) mine, (byte[]) that) : mine.equals(that);
            if (!same) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (Map.Entry<PreferenceKey, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            // Keys are left out and the value hashes are summed, so the result ignores order. Byte
            // arrays hash by content, which keeps the hash consistent with equals.
            hash += value instanceof byte[] ? Arrays.hashCode((byte[]) value) : value.hashCode();
        }
        return hash;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
