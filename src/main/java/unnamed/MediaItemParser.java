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

    /** The item a controller sent as a bundle (its media id under key "0"); version is the sender's. */
    public static MediaItemParser parse(int version, android.os.Bundle bundle) {
        return new MediaItemParser(bundle.getString("0", ""));
    }

    /**
     * The bundle parse reads back: the media id under key "0". The item holds no local
     * configuration, so version and includeLocal change nothing.
     */
    public android.os.Bundle bind(int version, boolean includeLocal) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("0", mediaId);
        return bundle;
    }

    public MediaItemParser(String mediaId) {
        this.mediaId = mediaId;
        this.id = mediaId;
    }

    /**
     * An item that comes back from a Cast receiver without having gone out from here (TypedHolder
     * type 5, which names this PlayerMediaItem): its id and metadata; the player clips nothing.
     */
    public MediaItemParser(String mediaId, ClippingConfig clipping, Object localConfiguration, LiveConfig live,
            EntryMetadata metadata, RequestMeta requestMetadata) {
        this(mediaId);
        this.metadata = metadata;
    }

    /** The metadata, under the name the Cast queue role reads. */
    public EntryMetadata getMediaMetadata() {
        return metadata;
    }
}
