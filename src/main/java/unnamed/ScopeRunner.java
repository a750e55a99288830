package unnamed;

/** Runs a suspend step in its scope and hands back a list. */
public interface ScopeRunner {
    Object execute(Object argument, kotlin.coroutines.Continuation continuation);
}
