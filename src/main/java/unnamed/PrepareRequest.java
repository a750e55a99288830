package unnamed;

/** What the playback thread is asked to prepare: the item's media id and where to start (ms). */
public final class PrepareRequest {
    public final long startPositionMs;
    public final String mediaId;

    public PrepareRequest(long startPositionMs, String mediaId) {
        this.startPositionMs = startPositionMs;
        this.mediaId = mediaId;
    }
}
