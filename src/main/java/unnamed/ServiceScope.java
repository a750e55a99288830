package unnamed;

/** The scope that ScopeFactory makes; one of the names of CoroutineScope. */
public interface ServiceScope extends TaskScope {
}
