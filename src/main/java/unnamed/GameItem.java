package unnamed;

import java.util.Objects;

/**
 * A game row of the favorites screen (GameListMerger): its id, title, first composer, artwork, whether it is a
 * favorite, its sort key, whether every one of its tracks is a favorite, and how many tracks it has.
 */
public final class GameItem {
    public final String id;
    public final String title;
    public final String composer;
    public final String artwork;
    public final boolean pinned;
    public final String sortKey;
    public final boolean allTracksFavorite;
    public final int count;

    public GameItem(String id, String title, String composer, String artwork, boolean pinned, String sortKey, boolean allTracksFavorite, int count) {
        this.id = id;
        this.title = title;
        this.composer = composer;
        this.artwork = artwork;
        this.pinned = pinned;
        this.sortKey = sortKey;
        this.allTracksFavorite = allTracksFavorite;
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GameItem)) {
            return false;
        }
        GameItem o = (GameItem) other;
        return id.equals(o.id) && Objects.equals(title, o.title) && Objects.equals(composer, o.composer)
            && Objects.equals(artwork, o.artwork) && pinned == o.pinned && Objects.equals(sortKey, o.sortKey)
            && allTracksFavorite == o.allTracksFavorite && count == o.count;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, composer, artwork, pinned, sortKey, allTracksFavorite, count);
    }

    @Override
    public String toString() {
        return "GameItem(" + id + ", " + title + ")";
    }
}
