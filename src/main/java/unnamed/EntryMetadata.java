package unnamed;

import android.net.Uri;

/**
 * What the queue shows of a media item: title, subtitle, description, artwork and track number; a
 * Cast queue item also carries an artist and an album (TypedHolder type 5, which names this ItemMetadata).
 */
public final class EntryMetadata {
    public static final EntryMetadata EMPTY = new EntryMetadata(null, null, null, null, null);
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence description;
    public final Uri artworkUri;
    public final Integer trackNumber;
    public final CharSequence artist;
    public final CharSequence albumTitle;

    public EntryMetadata(CharSequence title, CharSequence subtitle, CharSequence description, Uri artworkUri, Integer trackNumber) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.artworkUri = artworkUri;
        this.trackNumber = trackNumber;
        this.artist = null;
        this.albumTitle = null;
    }

    /** The metadata of an item that comes back from a Cast receiver (TypedHolder type 5). */
    public EntryMetadata(MetadataBuilder builder) {
        this.title = builder.title;
        this.subtitle = null;
        this.description = null;
        this.artworkUri = builder.artwork;
        this.trackNumber = null;
        this.artist = builder.artist;
        this.albumTitle = builder.albumTitle;
    }

    /** The artwork's address, under the name the Cast queue role reads. */
    public Uri getArtwork() {
        return artworkUri;
    }
}
