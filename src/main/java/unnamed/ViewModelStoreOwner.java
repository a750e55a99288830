package unnamed;

/** Owns a ViewModelStore, and says how view models for it are made by default. */
public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();

    default CreationExtras getDefaultViewModelCreationExtras() {
        return new MutableCreationExtras(null);
    }

    default ProviderFactory getDefaultViewModelProviderFactory() {
        return null;
    }
}
