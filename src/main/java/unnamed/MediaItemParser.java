package unnamed;

/**
 * One media item of the player's queue. Its id goes by two names in the callers (mediaId in
 * RetroTunesPlayer, id in ServiceEventHandler); both hold the same value.
 */
public class MediaItemParser {
    /** The item with no id, before any is set. */
    public static final MediaItemParser DEFAULT = new MediaItemParser("");

    public final String mediaId;
    public final String id;
    /** What the queue shows of the item (title, subtitle, artwork); empty until the player fills it. */
    public EntryMetadata metadata = EntryMetadata.EMPTY;

    public MediaItemParser(String mediaId) {
        this.mediaId = mediaId;
        this.id = mediaId;
    }
}
