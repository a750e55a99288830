/*
 * Mutable holder for one AppContext, which stays null until a caller assigns context.
 */
package unnamed;

public final class ContextHolder {
    public AppContext context;

    public ContextHolder() {
    }
}
