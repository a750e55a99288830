package unnamed;

/**
 * A state whose changed ranges are reported to an observer.
 */
public interface ObservedState {
}
