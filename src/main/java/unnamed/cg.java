package unnamed;

/** An element that ActionDispatcher (kind 20) keeps unless it is a v23. */
public interface cg {
}
