package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Shared checks, and the writer of the field-tagged parcel layout: each field starts with an int
 * holding its id in the low 16 bits and its size in the high 16 bits, or 0xFFFF there and the size
 * in a second int; an object is such a field whose size is filled in when it is finished.
 */
public abstract class Preconditions {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    /** Writes a header with the size left open; returns where the content starts. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A null array writes nothing; a null element is written as size 0. */
    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] values, int flags) {
        if (values == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeInt(values.length);
        for (Parcelable value : values) {
            if (value == null) {
                parcel.writeInt(0);
            } else {
                int sizePosition = parcel.dataPosition();
                parcel.writeInt(1);
                int valueStart = parcel.dataPosition();
                value.writeToParcel(parcel, flags);
                int end = parcel.dataPosition();
                parcel.setDataPosition(sizePosition);
                parcel.writeInt(end - valueStart);
                parcel.setDataPosition(end);
            }
        }
        finishObjectHeader(parcel, start);
    }

    /** A null or empty string fails with message. */
    public static String checkNotEmpty(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}
