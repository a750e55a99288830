package unnamed;

/**
 * The qualifier of the background executor in a component container.
 */
public @interface Executor2 {
}
