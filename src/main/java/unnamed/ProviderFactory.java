package unnamed;

/** Makes the view models of a ViewModelStoreOwner. */
public interface ProviderFactory {
}
