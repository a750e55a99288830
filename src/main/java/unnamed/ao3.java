package unnamed;

/** Listener a PlaybackController2 is given through setListener. */
public interface ao3 {
}
