package unnamed;

/** What a scrolling container scrolls (Compose's ScrollableState as its node keeps it); only handed on here. */
public interface SizingSpec {
}
