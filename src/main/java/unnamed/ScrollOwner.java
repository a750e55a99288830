package unnamed;

/** What a ScrollBase scrolls on behalf of. */
public interface ScrollOwner {
}
