package unnamed;

/** The player's fixed defaults, loaded when a RetroTunesPlayer is built. */
public final class PlaybackDefaults {
    public static final PlaybackDefaults INSTANCE = new PlaybackDefaults();

    private PlaybackDefaults() {
    }
}
