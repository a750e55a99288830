package unnamed;

import android.os.Bundle;
import android.os.Parcel;

/** Parcel writing shared by the binder proxies. */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** A present bundle is written after a 1, a null one as a lone 0. */
    public static void writeBundle(Parcel parcel, Bundle bundle) {
        if (bundle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
        }
    }

    /** Read by a proxy before it writes its call, as it loads this class. */
    public static final int marker = 1;
}
