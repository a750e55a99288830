package unnamed;

import android.os.Parcelable;

/** A request for a Play services service, written into the broker's transaction. */
public interface ServiceRequest extends Parcelable {
}
