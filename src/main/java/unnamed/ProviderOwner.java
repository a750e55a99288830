package unnamed;

/** An owner whose value a function reference reads (LazyTaskRunner 7). */
public interface ProviderOwner {
    Object getValue();
}
