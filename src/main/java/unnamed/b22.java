package unnamed;

/** A lazy layout's state (ActionDispatcher2 3). */
public final class b22 {
}
