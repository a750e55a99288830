package unnamed;

import android.net.Uri;

/** What the queue shows of a media item: title, subtitle, description, artwork and track number. */
public final class EntryMetadata {
    public static final EntryMetadata EMPTY = new EntryMetadata(null, null, null, null, null);
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence description;
    public final Uri artworkUri;
    public final Integer trackNumber;

    public EntryMetadata(CharSequence title, CharSequence subtitle, CharSequence description, Uri artworkUri, Integer trackNumber) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.artworkUri = artworkUri;
        this.trackNumber = trackNumber;
    }
}
