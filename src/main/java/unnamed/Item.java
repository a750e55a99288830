package unnamed;

/** One entry of the player's queue: its id, its media item, its duration and when it last played. */
public class Item {
    public final long id;
    public final Object mediaItem;
    public long durationMs;
    public long timestamp;

    public Item(long id, Object mediaItem) {
        this.id = id;
        this.mediaItem = mediaItem;
    }
}
