package unnamed;

/** The navigation route of the apps screen; a singleton object, like NowPlayingKey. */
public final class AppsKeySerializer implements yt2 {
    public static final AppsKeySerializer INSTANCE = new AppsKeySerializer();

    private AppsKeySerializer() {
    }

    @Override
    public String toString() {
        return "AppsKey";
    }
}
