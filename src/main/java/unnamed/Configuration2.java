/*
 * Immutable parcelable record of an int index, an array of ConfigEntry sections and an optional
 * string array. The constructor also indexes the sections by key in a TreeMap. That map, not the
 * array, drives equals and toString, while writeToParcel writes the array. Ordering uses the index
 * alone.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Collection;
import java.util.TreeMap;

public final class Configuration2 extends BaseParcelable implements Comparable {
    public static final Parcelable.Creator<Configuration2> CREATOR = new ConfigCreator((byte) 26);

    public final int index;

    public final String[] names;

    public final ConfigEntry[] sections;

    /**
     * Keyed by ConfigEntry.key in natural order. With duplicate keys the later section replaces
     * the earlier one here, while sections keeps both.
     */
    public final TreeMap sectionMap;

    public Configuration2(int index, ConfigEntry[] sections, String[] names) {
        this.index = index;
        this.sections = sections;
        TreeMap configMap = new TreeMap();
        for (ConfigEntry configEntry : sections) {
            configMap.put(configEntry.key, configEntry);
        }
        this.sectionMap = configMap;
        this.names = names;
        // A null names stays null. Otherwise the caller's own array is sorted in place, so equals
        // and toString see it in sorted order.
        if (names != null) {
            Arrays.sort(names);
        }
    }

    @Override
    public final int compareTo(Object obj) {
        // Index difference: indexes 3 and 5 give -2, so this one sorts first.
        return this.index - ((Configuration2) obj).index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Configuration2) {
            Configuration2 other = (Configuration2) obj;
            if (this.index == other.index && MapUtil.mapsEqual(this.sectionMap, other.sectionMap) && Arrays.equals(this.names, other.names)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Configuration(");
        sb.append(this.index);
        sb.append(", (");
        for (ConfigEntry entry : (Collection<ConfigEntry>) this.sectionMap.values()) {
            sb.append(entry);
            sb.append(", ");
        }
        sb.append("), (");
        String[] strArr = this.names;
        if (strArr != null) {
            for (String str : strArr) {
                sb.append(str);
                sb.append(", ");
            }
        } else {
            sb.append("null");
        }
        sb.append("))");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Fields go out as 2 index, 3 sections and 4 names, and the names field is left out
        // entirely when null. The outer header is finished last, after all fields are written.
        int header = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.index);
        ParcelWriter.writeTypedArray(dest, 3, this.sections, flags);
        String[] strArr = this.names;
        if (strArr != null) {
            int start = ParcelWriter.beginObjectHeader(dest, 4);
            dest.writeStringArray(strArr);
            ParcelWriter.finishObjectHeader(dest, start);
        }
        ParcelWriter.finishObjectHeader(dest, header);
    }
}
