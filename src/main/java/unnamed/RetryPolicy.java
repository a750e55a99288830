package unnamed;

/** The retry policy a RequestConfig carries; compared by equals with the rest of the config. */
public class RetryPolicy {
    /** The entries a list shows for it (ActionDispatcher2 2); none unless set. */
    public java.util.List items = java.util.Collections.emptyList();
}
