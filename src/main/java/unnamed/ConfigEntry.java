/*
 * A key/value pair that writes itself as an object block with fields 2 (key) and 3 (value), which
 * CREATOR, a kind-0 ConfigCreator, reads back.
 */
package unnamed;

import android.os.Parcel;

/**
 * One keyed flag of a Configuration2, and the entry a ConfigMessage repeats.
 */
public final class ConfigEntry extends BaseParcelable {
    public static final ConfigCreator CREATOR = new ConfigCreator((byte) 0);
    public final String key;
    public final String value;

    public ConfigEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Entries are equal when their keys and values match. The value goes through
        // Objects.equals, so two null values count as equal.
        return other instanceof ConfigEntry && key.equals(((ConfigEntry) other).key)
                && java.util.Objects.equals(value, ((ConfigEntry) other).value);
    }

    @Override
    public int hashCode() {
        // Hashing by key alone stays consistent with equals, since equal entries always share a
        // key.
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeString(dest, 2, key);
        ParcelWriter.writeString(dest, 3, value);
        ParcelWriter.finishObjectHeader(dest, header);
    }
}
