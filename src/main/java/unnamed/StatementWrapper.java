package unnamed;

/** A statement that wraps another and is closed by its owner, never by a cache (ResourceCloser). */
public interface StatementWrapper extends SqlStatement {
}
