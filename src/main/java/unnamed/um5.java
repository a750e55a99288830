package unnamed;

import android.os.Parcel;

/** Writes an attribution into a call's parcel: 0 for none, else 1 and its package name. */
public final class um5 {
    private um5() {
    }

    public static void b(Parcel parcel, ah attribution) {
        if (attribution == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(attribution.a);
    }
}
