package unnamed;

/** The listener a RequestConfig carries; compared by equals with the rest of the config. */
public interface ConfigListener {
}
