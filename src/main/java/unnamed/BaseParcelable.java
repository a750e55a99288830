package unnamed;

import android.os.Parcelable;

/**
 * A value written in the field-tagged parcel layout (see Preconditions).
 */
public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
