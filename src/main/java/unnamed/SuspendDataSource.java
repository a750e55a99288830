package unnamed;

public interface SuspendDataSource {
    /**
     * Takes the caller's continuation as its last argument and returns an untyped result.
     */
    Object requestSuspend(String str, ContinuationBase continuationBase);

    Flow getScope();

    /** The ids of the tracks played last, most recent first. */
    kotlinx.coroutines.flow.Flow<java.util.List<String>> recentTrackIds();
}
