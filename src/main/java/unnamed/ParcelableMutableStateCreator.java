/*
 * Restores a ParcelableMutableState by reading its value, then an int that picks one of three
 * fixed equality policies; the one-argument overload and newArray complete Parcelable's creator
 * contract.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ParcelableMutableState back: its value, then the policy id that writeToParcel wrote. */
public final class ParcelableMutableStateCreator implements Parcelable.ClassLoaderCreator<ParcelableMutableState> {
    @Override
    public ParcelableMutableState createFromParcel(Parcel source, ClassLoader loader) {
        // A null loader falls back to ParcelableMutableState's own class loader.
        Object value = source.readValue(loader == null ? ParcelableMutableState.class.getClassLoader() : loader);
        int policyId = source.readInt();
        EquivalenceChecker policy;
        // Ids 0, 1 and 2 select AppLogger, StructuralEqualityPolicy and the referential
        // TypeDescriptor.
        if (policyId == 0) {
            policy = AppLogger.INSTANCE;
        } else if (policyId == 1) {
            policy = StructuralEqualityPolicy.INSTANCE;
        } else if (policyId == 2) {
            policy = TypeDescriptor.REFERENTIAL;
        } else {
            // Any other id, such as 3, stops the restore with an exception.
            throw new IllegalStateException("Unsupported MutableState policy " + policyId + " was restored");
        }
        return new ParcelableMutableState(value, policy);
    }

    @Override
    public ParcelableMutableState createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public ParcelableMutableState[] newArray(int size) {
        return new ParcelableMutableState[size];
    }
}
