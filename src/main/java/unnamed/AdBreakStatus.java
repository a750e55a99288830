/*
 * An immutable record of an ad break's state: a playback position, a duration, a break id, a clip
 * id and a skippable-after value. It can be compared by value and written to a parcel. equals and
 * hashCode both cover all five fields, so two instances rebuilt from separate parcels compare
 * equal when their contents match. writeToParcel writes each field under its own numeric tag,
 * inside an object block that is opened by beginObject and closed by finishObject.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class AdBreakStatus extends BaseParcelable {
    public static final LogTag TAG = new LogTag("AdBreakStatus", null);
    /**
     * A shared creator, told apart by its kind byte, that the parcel machinery uses to rebuild
     * instances.
     */
    public static final Parcelable.Creator<AdBreakStatus> CREATOR = new ParcelCreators((byte) 6);
    public final long playbackPosition;
    public final long duration;
    public final String breakId;
    public final String breakClipId;
    public final long whenSkippable;

    public AdBreakStatus(long j, long j2, String str, String str2, long j3) {
        this.playbackPosition = j;
        this.duration = j2;
        this.breakId = str;
        this.breakClipId = str2;
        this.whenSkippable = j3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdBreakStatus)) {
            return false;
        }
        AdBreakStatus adBreakStatus = (AdBreakStatus) obj;
        // The three longs are compared by value, and the two id strings go through
        // ObjectUtils.equal.
        if (this.playbackPosition == adBreakStatus.playbackPosition && this.duration == adBreakStatus.duration && ObjectUtils.equal(this.breakId, adBreakStatus.breakId) && ObjectUtils.equal(this.breakClipId, adBreakStatus.breakClipId) && this.whenSkippable == adBreakStatus.whenSkippable) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fields hashed here are the same five that equals compares, which keeps the two
        // methods consistent.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.playbackPosition), Long.valueOf(this.duration), this.breakId, this.breakClipId, Long.valueOf(this.whenSkippable)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The start position returned here must be passed to finishObject so that the block can be
        // closed.
        int start = ParcelWriter.beginObject(parcel, 20293);
        // Each long gets an explicit header with its field tag and a size of 8 bytes before the
        // raw value. writeString writes its own header for the strings. A reader must use the same
        // tags, 2 to 6.
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeLong(this.playbackPosition);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(this.duration);
        ParcelWriter.writeString(parcel, 4, this.breakId);
        ParcelWriter.writeString(parcel, 5, this.breakClipId);
        ParcelWriter.writeHeader(parcel, 6, 8);
        parcel.writeLong(this.whenSkippable);
        ParcelWriter.finishObject(parcel, start);
    }
}
