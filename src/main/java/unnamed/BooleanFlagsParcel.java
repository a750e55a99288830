package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanFlagsParcel extends ParcelBase {
    public static final Parcelable.Creator<BooleanFlagsParcel> CREATOR = new BooleanFlagsCreator((byte) 19);
    public final boolean enabled;
    public final int priority;
    public final boolean checked;

    /**
     * The parameter order is priority, enabled, checked, which differs from the field order.
     */
    public BooleanFlagsParcel(int priority, boolean enabled, boolean checked) {
        this.enabled = enabled;
        this.checked = checked;
        this.priority = priority;
    }

    @Override // unnamed.ParcelBase, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by G0 must be passed to I0 once all three values are written.
        int h = xv4.G0(parcel, 20293);
        // Tags 2, 3 and 4 are written in this order, with booleans as 1 or 0. The creator must
        // read the same layout.
        xv4.F0(parcel, 2, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        xv4.F0(parcel, 3, 4);
        parcel.writeInt(this.checked ? 1 : 0);
        xv4.F0(parcel, 4, 4);
        parcel.writeInt(this.priority);
        xv4.I0(parcel, h);
    }
}
