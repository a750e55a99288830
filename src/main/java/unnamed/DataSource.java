package unnamed;

/** A source a pending state reads from (PendingState.handler). */
public interface DataSource {
}
