package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads the values a remote call answers in its reply parcel. */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    /** A value written with a presence flag first: null when the flag is 0. */
    public static Object readTyped(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
