package unnamed;

/** Told of the artwork-fetch collaborators (PlaybackCoordinator) when a posted dispatch runs (RunnableDispatcher). */
public interface EventHandler {
    void dispatch(PlaybackCoordinator coordinator);
}
