package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/** Writes a callback binder into a call's parcel. */
public final class zl5 {
    private zl5() {
    }

    public static void c(Parcel parcel, IBinder callback) {
        parcel.writeStrongBinder(callback);
    }
}
