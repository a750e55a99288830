package unnamed;

/** A source a pending state reads from (PendingState.handler); DelegatingWrapper2 wraps one. */
public interface DataSource {
}
