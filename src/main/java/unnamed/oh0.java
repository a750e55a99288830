package unnamed;

/** A context key under its short name (ContextKey, dy5): a ResultHolder2, so a real context key. */
public interface oh0 extends ResultHolder2 {
}
