package unnamed;

/** An element that a predicate of ActionDispatcher (kind 0) accepts every time. */
public interface ue3 {
}
