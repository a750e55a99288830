/*
 * Holds two flags and a priority and writes them into an Android Parcel as one framed object, with
 * each value preceded by a writeHeader call carrying its own number; CREATOR builds instances back
 * from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanFlagsParcel extends BaseParcelable {
    public static final Parcelable.Creator<BooleanFlagsParcel> CREATOR = new BooleanFlagsCreator((byte) 19);
    public final boolean enabled;
    public final int priority;
    public final boolean checked;

    public BooleanFlagsParcel(int priority, boolean enabled, boolean checked) {
        this.enabled = enabled;
        this.checked = checked;
        this.priority = priority;
    }

    @Override // unnamed.BaseParcelable, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by beginObjectHeader must be passed to finishObjectHeader once all three values are written.
        int h = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The values go out as enabled, checked, priority, which is not the constructor's order,
        // and the booleans are written as ints, 1 for true and 0 for false.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.checked ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.priority);
        ParcelWriter.finishObjectHeader(parcel, h);
    }
}
