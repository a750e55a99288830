package unnamed;

/** Identifies one pending controller connection of a media session. */
public final class nl2 {
}
