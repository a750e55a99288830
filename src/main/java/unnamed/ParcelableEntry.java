/*
 * Parcelable holding a status code and two nested parcelables. It is written as one framed object
 * whose fields carry ids 1 to 3, and a ParcelCreator of kind 3 rebuilds it from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableEntry extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableEntry> CREATOR = new ParcelCreator((byte) 3);
    public final int status;
    public final BindResult first;
    public final EntryDetails second;

    public ParcelableEntry(int status, BindResult first, EntryDetails second) {
        this.status = status;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginObject returns the start position that finishObject needs to close the object once
        // all fields are written.
        int startPos = ParcelWriter.beginObject(out, 20293);
        // Field 1 is announced with a 4-byte size, which matches the single writeInt after it.
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(this.status);
        // Fields 2 and 3 pass the caller's flags down to the nested parcelables.
        ParcelWriter.writeParcelable(out, 2, this.first, flags);
        ParcelWriter.writeParcelable(out, 3, this.second, flags);
        ParcelWriter.finishObject(out, startPos);
    }
}
