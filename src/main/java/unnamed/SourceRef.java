package unnamed;

/** A reference to the source a node was composed from. */
public final class SourceRef {
}
