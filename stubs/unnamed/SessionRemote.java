package unnamed;

/** Stand-in for the Cast framework's remote session interface in Play services. */
public interface SessionRemote {
}
