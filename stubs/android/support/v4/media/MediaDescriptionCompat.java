// Stand-in for android.support.v4.media.MediaDescriptionCompat (the support library's media
// description, not served here): only the parcel CREATOR a media controller's queue command writes
// with; the description travels as the platform MediaDescription.
package android.support.v4.media;

import android.media.MediaDescription;
import android.os.Parcel;
import android.os.Parcelable;

public final class MediaDescriptionCompat implements Parcelable {
    public final MediaDescription description;

    public MediaDescriptionCompat(MediaDescription description) {
        this.description = description;
    }

    public static final Parcelable.Creator<MediaDescriptionCompat> CREATOR = new Parcelable.Creator<MediaDescriptionCompat>() {
        @Override
        public MediaDescriptionCompat createFromParcel(Parcel in) {
            return new MediaDescriptionCompat(MediaDescription.CREATOR.createFromParcel(in));
        }

        @Override
        public MediaDescriptionCompat[] newArray(int size) {
            return new MediaDescriptionCompat[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        description.writeToParcel(out, flags);
    }
}
