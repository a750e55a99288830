package unnamed;

/**
 * An open database as its close (LazyTaskRunner 11) sees it: the scope its work runs in, the connections and the
 * release of what it holds; scope and connections are set when it opens.
 */
public abstract class DatabaseHolder {
    public CoroutineScope coroutineScope;
    public ConnectionManager connectionManager;

    public abstract void release();
}
