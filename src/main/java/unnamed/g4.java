package unnamed;

/** A test of one value (ActionDispatcher2 5: whether a scroll should stop at a position). */
public interface g4 {
    Object a(Object value);
}
