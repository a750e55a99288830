package unnamed;

/** The ad breaks of a period; this app's tracks have none (NONE). */
public final class AdPlaybackState {
    public static final AdPlaybackState NONE = new AdPlaybackState();

    private AdPlaybackState() {
    }
}
