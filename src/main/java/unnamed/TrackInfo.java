/*
 * Holds one track's description, copied field by field from a TrackInfoBuilder into final fields,
 * with value equality over all seven fields. uri must not be null, because equals and hashCode
 * call it directly; every other reference field may be null.
 */
package unnamed;

import android.net.Uri;

import java.util.Objects;

public class TrackInfo {
    public static final String KEY_0 = "0";
    public static final String KEY_1 = "1";
    public static final String KEY_2 = "2";
    public static final String KEY_3 = "3";
    public static final String KEY_4 = "4";
    public static final String KEY_5 = "5";
    public static final String KEY_6 = "6";

    static {
        // Loads SystemInfo together with this class.
        String systemName = SystemInfo.NAME;
    }

    public final String codecs;
    public final String label;
    public final String language;
    public final String mimeType;
    public final int roleFlags;
    public final int selectionFlags;
    public final Uri uri;

    public TrackInfo(TrackInfoBuilder builder) {
        this.uri = builder.uri;
        this.label = builder.label;
        this.language = builder.language;
        this.selectionFlags = builder.selectionFlags;
        this.roleFlags = builder.roleFlags;
        this.mimeType = builder.mimeType;
        this.codecs = builder.codecs;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackInfo)) {
            return false;
        }
        TrackInfo trackInfo = (TrackInfo) other;
        // uri is compared with equals directly, the strings with Objects.equals so that two nulls
        // match, and the two flag ints with ==.
        return this.uri.equals(trackInfo.uri) && Objects.equals(this.label, trackInfo.label) && Objects.equals(this.language, trackInfo.language) && this.selectionFlags == trackInfo.selectionFlags && this.roleFlags == trackInfo.roleFlags && Objects.equals(this.mimeType, trackInfo.mimeType) && Objects.equals(this.codecs, trackInfo.codecs);
    }

    public final int hashCode() {
        // Combines the fields in equals order with multiplier 31, using 0 for null strings and the
        // raw flag ints, so equal objects hash equally; int overflow simply wraps.
        int result = (this.uri.hashCode() * 31) + (this.label == null ? 0 : this.label.hashCode());
        return ((((((((result * 31) + (this.language != null ? this.language.hashCode() : 0)) * 31) + this.selectionFlags) * 31) + this.roleFlags) * 31) + (this.mimeType == null ? 0 : this.mimeType.hashCode())) * 31 + (this.codecs == null ? 0 : this.codecs.hashCode());
    }
}
