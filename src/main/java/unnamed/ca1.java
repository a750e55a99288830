package unnamed;

/** An element that a predicate of ActionDispatcher (kind 8) accepts every time. */
public interface ca1 {
}
