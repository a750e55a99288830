package unnamed;

/** The snapshot whose changes an apply observer is told of (TaggedFunction cases 17, 21, 27, 28). */
public interface Notification {
}
