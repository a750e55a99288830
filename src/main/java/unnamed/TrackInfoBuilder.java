package unnamed;

import android.net.Uri;

/** The values a TrackInfo is built from (a side-loaded track: its uri, label, language, flags and format). */
public final class TrackInfoBuilder {
    public Uri uri;
    public String label;
    public String language;
    public int selectionFlags;
    public int roleFlags;
    public String mimeType;
    public String codecs;
}
