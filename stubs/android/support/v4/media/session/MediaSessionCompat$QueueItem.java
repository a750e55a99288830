// Stand-in for android.support.v4.media.session.MediaSessionCompat.QueueItem (the support
// library's queue entry, not served here), under the flat name MediaControllerCallbackStub
// imports: an entry's queue id and its parcel CREATOR.
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaSessionCompat$QueueItem implements Parcelable {
    public final long queueId;

    public MediaSessionCompat$QueueItem(long queueId) {
        this.queueId = queueId;
    }

    public static final Parcelable.Creator<MediaSessionCompat$QueueItem> CREATOR = new Parcelable.Creator<MediaSessionCompat$QueueItem>() {
        @Override
        public MediaSessionCompat$QueueItem createFromParcel(Parcel in) {
            return new MediaSessionCompat$QueueItem(in.readLong());
        }

        @Override
        public MediaSessionCompat$QueueItem[] newArray(int size) {
            return new MediaSessionCompat$QueueItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(queueId);
    }
}
