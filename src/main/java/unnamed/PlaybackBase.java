package unnamed;

/** Base of PlaybackSubclass: keeps the config it was built from. */
public class PlaybackBase {
    public final PlaybackConfig config;

    public PlaybackBase(PlaybackConfig config) {
        this.config = config;
    }
}
