/*
 * Parcelable value pairing an ad tag URL with an ads response string, either of which may be null.
 * Equality and hashing cover both fields; writeToParcel stores them as fields 2 and 3 inside an
 * object header, and toJson builds a JSON object holding only the fields that are set.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdsRequestParams extends AbstractSafeParcelable {
    /**
     * Android unparcels this type through the static CREATOR, here a shared ParamsCreator selected
     * by its byte argument.
     */
    public static final Parcelable.Creator<AdsRequestParams> CREATOR = new ParamsCreator((byte) 13);
    public final String adTagUrl;
    public final String adsResponse;

    public AdsRequestParams(String adTagUrl, String adsResponse) {
        this.adTagUrl = adTagUrl;
        this.adsResponse = adsResponse;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdsRequestParams)) {
            return false;
        }
        AdsRequestParams adsRequestParams = (AdsRequestParams) other;
        return Equality.equal(this.adTagUrl, adsRequestParams.adTagUrl) && Equality.equal(this.adsResponse, adsRequestParams.adsResponse);
    }
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.adTagUrl, this.adsResponse});
    }
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned by beginObjectHeader is needed by finishObjectHeader, so every
        // field write must sit between the two calls.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.adTagUrl);
        ParcelWriter.writeString(parcel, 3, this.adsResponse);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            String str = this.adTagUrl;
            if (str != null) {
                // Null fields are left out rather than written as JSON null, so params with both
                // fields null serialize as an empty object.
                jSONObject.put("adTagUrl", str);
            }
            String str2 = this.adsResponse;
            if (str2 != null) {
                jSONObject.put("adsResponse", str2);
            }
        } catch (JSONException unused) {
        }
        return jSONObject;
    }
}
