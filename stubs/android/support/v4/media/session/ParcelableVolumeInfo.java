// Stand-in for android.support.v4.media.session.ParcelableVolumeInfo (the support library's
// volume info, not served here): volume type, control, maximum and current volume, and the parcel
// CREATOR that MediaControllerCallbackStub reads with.
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableVolumeInfo implements Parcelable {
    public final int volumeType;
    public final int controlType;
    public final int maxVolume;
    public final int currentVolume;

    public ParcelableVolumeInfo(int volumeType, int controlType, int maxVolume, int currentVolume) {
        this.volumeType = volumeType;
        this.controlType = controlType;
        this.maxVolume = maxVolume;
        this.currentVolume = currentVolume;
    }

    public static final Parcelable.Creator<ParcelableVolumeInfo> CREATOR = new Parcelable.Creator<ParcelableVolumeInfo>() {
        @Override
        public ParcelableVolumeInfo createFromParcel(Parcel in) {
            // The support library's class also parcels an audio stream int; this stub reads and
            // writes only these four ints.
            return new ParcelableVolumeInfo(in.readInt(), in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public ParcelableVolumeInfo[] newArray(int size) {
            return new ParcelableVolumeInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(volumeType);
        dest.writeInt(controlType);
        dest.writeInt(maxVolume);
        dest.writeInt(currentVolume);
    }
}
