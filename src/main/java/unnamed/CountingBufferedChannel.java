package unnamed;

/** A buffered channel that counts its elements; awaitValue suspends until one is there. */
public interface CountingBufferedChannel {
    Object awaitValue(int index, kotlin.coroutines.Continuation continuation);
}
