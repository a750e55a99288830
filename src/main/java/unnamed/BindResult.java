/*
 * Carries the result of binding to a service across a parcel in a layout where each field is
 * tagged. The creator reads the object's length, then walks the tagged fields up to that end.
 * writeToParcel writes the same tags through ParcelWriter.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/** The outcome of binding to a service: a status code (0 is success), with an optional resolution intent and message. */
public final class BindResult extends BaseParcelable {
    /** Reads the fields writeToParcel writes (1 status, 2 resolution, 3 message). */
    public static final Parcelable.Creator<BindResult> CREATOR = new Parcelable.Creator<BindResult>() {
        @Override
        public BindResult createFromParcel(Parcel in) {
            int header = in.readInt();
            // The upper 16 bits of a header hold the length in bytes; 0xFFFF means the length is
            // in the next int. The end is that length added to the position after it.
            int end = ((header >>> 16) == 0xFFFF ? in.readInt() : header >>> 16) + in.dataPosition();
            int statusCode = 0;
            PendingIntent resolution = null;
            String message = null;
            while (in.dataPosition() < end) {
                int field = in.readInt();
                // Field 0x00040001 reads as size 4 and tag 1, so it holds the status int.
                int size = (field >>> 16) == 0xFFFF ? in.readInt() : field >>> 16;
                int next = in.dataPosition() + size;
                switch (field & 0xFFFF) {
                    case 1: statusCode = in.readInt(); break;
                    case 2: resolution = PendingIntent.CREATOR.createFromParcel(in); break;
                    case 3: message = in.readString(); break;
                    default: break;
                }
                // Jumping to next skips unknown tags and any bytes a reader did not use.
                in.setDataPosition(next);
            }
            in.setDataPosition(end);
            return new BindResult(statusCode, resolution, message);
        }

        @Override
        public BindResult[] newArray(int size) {
            return new BindResult[size];
        }
    };

    public static final BindResult SUCCESS = new BindResult(0, null, null);

    public final int statusCode;
    public final PendingIntent resolution;
    public final String message;

    public BindResult(int statusCode, PendingIntent resolution, String message) {
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObject(out, 20293);
        // A header for tag 1 with size 4, then the status int.
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(statusCode);
        ParcelWriter.writeParcelable(out, 2, resolution, flags);
        ParcelWriter.writeString(out, 3, message);
        ParcelWriter.finishObject(out, start);
    }
}
