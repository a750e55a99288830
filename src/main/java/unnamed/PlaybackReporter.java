package unnamed;

/** Told of each track the player moves on to (ServiceEventHandler), to keep it as played. */
public interface PlaybackReporter {
    /** Suspends with the caller's continuation; returns its result or the suspension marker. */
    Object report(String trackId, kotlin.coroutines.Continuation continuation);
}
