package unnamed;

/** The process-wide object graph: the one the app's start publishes, guarded by LOCK while it starts. */
public final class GlobalGraph {
    public static final Object LOCK = new Object();

    public static volatile ObjectGraph current;

    private GlobalGraph() {
    }
}
