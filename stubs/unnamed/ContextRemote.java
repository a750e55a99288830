package unnamed;

/** Stand-in for the Cast framework's remote context interface in Play services. */
public interface ContextRemote {
}
