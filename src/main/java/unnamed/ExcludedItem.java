package unnamed;

/** A queue entry that is left out of playback. */
public final class ExcludedItem extends Item {
    public ExcludedItem(long id, MediaItemParser mediaItem) {
        super(id, mediaItem);
    }
}
