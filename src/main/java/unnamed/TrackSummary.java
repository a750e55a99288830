package unnamed;

/** The tracks (audio, video, text renditions) a player reports for its item; this app's music has no separate renditions (EMPTY). */
public final class TrackSummary {
    public static final TrackSummary EMPTY = new TrackSummary();

    private TrackSummary() {
    }
}
