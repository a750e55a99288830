package unnamed;

/**
 * Something with a lifecycle.
 */
public interface StateOwner {
    Object getLifecycle();
}
