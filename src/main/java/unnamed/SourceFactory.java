package unnamed;

/**
 * A bound suspend call, chosen by its tag. Tag 27 (the playback service) is its PlaybackReporter:
 * a track the player moves on to goes to the recent tracks (SuspendDataSource.requestSuspend).
 */
public final class SourceFactory implements PlaybackReporter {
    public final Object source;
    public final byte tag;

    public SourceFactory(Object source, kotlin.coroutines.Continuation completion, byte tag) {
        this.source = source;
        this.tag = tag;
    }

    @Override
    public Object report(String trackId, kotlin.coroutines.Continuation continuation) {
        // The source suspends on a state machine of its own kind; its result goes on to the caller.
        return ((SuspendDataSource) source).requestSuspend(trackId, new ContinuationBase(continuation) {
            @Override
            public Object continueWith(Object result) {
                return result;
            }
        });
    }
}
