package unnamed;

import android.os.Parcel;

/**
 * A bound remote service: requests go out as parcels with a transaction code.
 */
public interface RemoteService {
    Parcel obtainParcel();

    void transact(Parcel request, int code);
}
