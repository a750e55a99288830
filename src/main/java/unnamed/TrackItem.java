package unnamed;

import java.util.Objects;

/**
 * A track row as the favorites and playlist screens list it: its id, title (null: shown by its number), subtitle
 * (the game's title), artwork (extras), number and length (of the catalog track), whether it is playing
 * (highlighted), a favorite (pinned) and in the playlist, and the key it sorts under.
 */
public final class TrackItem extends TitleInfo {
    public final String id;
    public final String subtitle;
    public final String extras;
    public final int number;
    public final Long duration;
    public final boolean highlighted;
    public final boolean pinned;
    public final boolean inPlaylist;

    public TrackItem(String id, String title, String subtitle, String extras, Track track, boolean highlighted,
                     boolean pinned, boolean inPlaylist, String sortKey) {
        super(title, sortKey);
        this.id = id;
        this.subtitle = subtitle;
        this.extras = extras;
        this.number = track.position;
        this.duration = track.lengthMs;
        this.highlighted = highlighted;
        this.pinned = pinned;
        this.inPlaylist = inPlaylist;
    }

    /** A playlist row: its catalog number and length given directly. */
    public TrackItem(String id, String title, String subtitle, int number, Long duration, boolean highlighted) {
        super(title, "");
        this.id = id;
        this.subtitle = subtitle;
        this.extras = null;
        this.number = number;
        this.duration = duration;
        this.highlighted = highlighted;
        this.pinned = false;
        this.inPlaylist = true;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TrackItem)) {
            return false;
        }
        TrackItem o = (TrackItem) other;
        return id.equals(o.id) && Objects.equals(title, o.title) && Objects.equals(subtitle, o.subtitle)
            && Objects.equals(extras, o.extras) && number == o.number && Objects.equals(duration, o.duration)
            && highlighted == o.highlighted && pinned == o.pinned && inPlaylist == o.inPlaylist && sortKey.equals(o.sortKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, subtitle, extras, number, duration, highlighted, pinned, inPlaylist, sortKey);
    }

    @Override
    public String toString() {
        return "TrackItem(" + id + ", " + title + ")";
    }
}
