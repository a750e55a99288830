package unnamed;

/** The navigation route of the now-playing screen; a singleton object, like CreditsKey. */
public final class NowPlayingKey implements yt2 {
    public static final NowPlayingKey INSTANCE = new NowPlayingKey();

    private NowPlayingKey() {
    }

    @Override
    public String toString() {
        return "NowPlayingKey";
    }
}
