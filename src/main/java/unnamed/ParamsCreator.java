package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads AdsRequestParams back from the field-tagged parcel layout (kind 13): id 2 the ad tag URL,
 * 3 the ads response; fields with other ids are skipped by their size.
 */
public final class ParamsCreator implements Parcelable.Creator {
    public final byte kind;

    public ParamsCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        int header = in.readInt();
        int end = ((header >>> 16) == 0xFFFF ? in.readInt() : header >>> 16) + in.dataPosition();
        String adTagUrl = null;
        String adsResponse = null;
        while (in.dataPosition() < end) {
            int field = in.readInt();
            int size = (field >>> 16) == 0xFFFF ? in.readInt() : field >>> 16;
            int next = in.dataPosition() + size;
            switch (field & 0xFFFF) {
                case 2: adTagUrl = in.readString(); break;
                case 3: adsResponse = in.readString(); break;
                default: break;
            }
            in.setDataPosition(next);
        }
        in.setDataPosition(end);
        return new AdsRequestParams(adTagUrl, adsResponse);
    }

    @Override
    public Object[] newArray(int size) {
        return new AdsRequestParams[size];
    }
}
