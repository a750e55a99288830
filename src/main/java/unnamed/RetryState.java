package unnamed;

/** The state of a retried call: how many attempts were made. */
public final class RetryState {
    public int attempt;
}
