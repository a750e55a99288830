package unnamed;

/** The composition local of the host's default provider (DefaultProviders.LAZY_BINDING). */
public final class ProviderBinding extends LocalKey {
    public ProviderBinding(Object defaultFactory) {
        super(defaultFactory);
    }
}
