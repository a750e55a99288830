package unnamed;

/** A PlaybackTarget's running tracks: items up to tail. */
public final class TrackList {
    public Object[] items = new Object[16];
    public int tail;

    public boolean isNotEmpty() {
        return tail != 0;
    }
}
