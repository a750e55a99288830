// Stand-in for android.support.v4.media.session.PlaybackStateCompat (the support library's
// playback state, not served here): the state and position, and the parcel CREATOR that
// MediaControllerCallbackStub reads with.
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlaybackStateCompat implements Parcelable {
    public final int state;
    public final long position;

    public PlaybackStateCompat(int state, long position) {
        this.state = state;
        this.position = position;
    }

    public static final Parcelable.Creator<PlaybackStateCompat> CREATOR = new Parcelable.Creator<PlaybackStateCompat>() {
        @Override
        public PlaybackStateCompat createFromParcel(Parcel in) {
            return new PlaybackStateCompat(in.readInt(), in.readLong());
        }

        @Override
        public PlaybackStateCompat[] newArray(int size) {
            return new PlaybackStateCompat[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(state);
        dest.writeLong(position);
    }
}
