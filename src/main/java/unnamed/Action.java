package unnamed;

/**
 * A user action that a screen hands on: an event such as ToggleTrackFavoriteAction, or a
 * callback (a back press) that runs.
 */
public interface Action {
    default void run() {
    }
}
