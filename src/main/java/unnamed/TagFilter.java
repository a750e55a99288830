package unnamed;

import kotlinx.coroutines.flow.Flow;

/** Static helpers; filter is an observed query (TableFlows.observe) under the name its callers use. */
public final class TagFilter {
    private TagFilter() {
    }

    /** Runs the query now and again after each write to one of the tables. */
    public static Flow filter(TagSchema database, String[] tables, Object query) {
        return TableFlows.observe(database, tables, query);
    }

    /** A parcelable written with a presence flag: 0 is null, else the creator reads it. */
    public static Object readTyped(android.os.Parcel parcel, android.os.Parcelable.Creator creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }
}
