package unnamed;

/** The listeners a CommandQueue notifies. */
public final class et2 {
}
