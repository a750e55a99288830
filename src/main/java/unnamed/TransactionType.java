package unnamed;

/** The transaction commands a connection runs as statements, in the order DatabaseStatement expects. */
public enum TransactionType {
    COMMIT,
    ROLLBACK,
    BEGIN_EXCLUSIVE,
    BEGIN_IMMEDIATE,
    BEGIN_DEFERRED
}
