package unnamed;

/** Owns a SavedStateRegistry. */
public interface SavedStateRegistryOwner {
    SavedStateRegistry getSavedStateRegistry();
}
