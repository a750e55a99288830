package unnamed;

/** The one state object SharedHolder hands out. */
public final class SharedState {
}
