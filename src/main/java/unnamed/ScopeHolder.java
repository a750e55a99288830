package unnamed;

/** The scope a store runs its work in; one of the names of CoroutineScope. */
public interface ScopeHolder extends CoroutineScope {
}
