package unnamed;

/** Marks an Android component that looks up its collaborators in the started object graph. */
public interface KoinComponent {
    /** The graph the app's start published; fails before the app has started it. */
    static ObjectGraph getKoin() {
        ObjectGraph graph = GlobalGraph.current;
        if (graph == null) {
            throw new IllegalStateException("The object graph has not been started");
        }
        return graph;
    }
}
