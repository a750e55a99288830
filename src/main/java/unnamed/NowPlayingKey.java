package unnamed;

/** The navigation route of the now-playing screen; a singleton object, like CreditsKey. */
public final class NowPlayingKey {
    public static final NowPlayingKey INSTANCE = new NowPlayingKey();

    private NowPlayingKey() {
    }

    @Override
    public String toString() {
        return "NowPlayingKey";
    }
}
