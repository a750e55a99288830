package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The details part of a ParcelableEntry; it holds no fields, so its parcel form is an empty object. */
public final class EntryDetails extends BaseParcelable {
    public static final Parcelable.Creator<EntryDetails> CREATOR = new Parcelable.Creator<EntryDetails>() {
        @Override
        public EntryDetails createFromParcel(Parcel in) {
            int header = in.readInt();
            int end = ((header >>> 16) == 0xFFFF ? in.readInt() : header >>> 16) + in.dataPosition();
            in.setDataPosition(end);
            return new EntryDetails();
        }

        @Override
        public EntryDetails[] newArray(int size) {
            return new EntryDetails[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.finishObject(out, ParcelWriter.beginObject(out, 20293));
    }
}
