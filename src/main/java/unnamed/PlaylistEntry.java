/*
 * Value type that pairs an entry id with a track id and bases equality, hash code and text form on
 * both fields.
 */
package unnamed;

public final class PlaylistEntry {
    public final String trackId;
    public final long entryId;

    public PlaylistEntry(long entryId, String trackId) {
        this.trackId = trackId;
        this.entryId = entryId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlaylistEntry)) return false;
        PlaylistEntry playlistentry = (PlaylistEntry) other;
        // The cheap long comparison runs before the trackId comparison.
        if (entryId != playlistentry.entryId) return false;
        if (!ValueComparer.equal(trackId, playlistentry.trackId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two fields with the usual 31 multiplier; a null trackId adds 0, so hashing
        // never dereferences it.
        int h = Long.hashCode(entryId);
        h = 31 * h + (trackId == null ? 0 : trackId.hashCode());
        return h;
    }

    public String toString() {
        return "PlaylistEntry(entryId=" + entryId + ", trackId=" + trackId + ')';
    }
}
