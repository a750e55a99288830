/*
 * Keeps a queue entry's five display values in immutable fields and gives them value equality, so
 * details with the same values, nulls included, compare equal and hash alike.
 */
package unnamed;

/** The details a queue entry shows: title, subtitle, description, artwork address and track number. */
public final class QueueItemDetails {
    public final String title;
    public final String subtitle;
    public final String description;
    public final String artworkUri;
    public final Integer trackNumber;

    public QueueItemDetails(String title, String subtitle, String description, String artworkUri, Integer trackNumber) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.artworkUri = artworkUri;
        this.trackNumber = trackNumber;
    }

    @Override
    public boolean equals(Object other) {
        // Null and any other type are unequal; the class is final, so there are no subclass
        // instances to match.
        if (!(other instanceof QueueItemDetails)) {
            return false;
        }
        QueueItemDetails o = (QueueItemDetails) other;
        // Objects.equals counts two nulls as equal and compares trackNumber by value.
        return java.util.Objects.equals(title, o.title) && java.util.Objects.equals(subtitle, o.subtitle)
            && java.util.Objects.equals(description, o.description) && java.util.Objects.equals(artworkUri, o.artworkUri)
            && java.util.Objects.equals(trackNumber, o.trackNumber);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, as hash-based collections require.
        return java.util.Objects.hash(title, subtitle, description, artworkUri, trackNumber);
    }
}
