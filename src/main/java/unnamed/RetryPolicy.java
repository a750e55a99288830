package unnamed;

/** The retry policy a RequestConfig carries; compared by equals with the rest of the config. */
public class RetryPolicy {
}
