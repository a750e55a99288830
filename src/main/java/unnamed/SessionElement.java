package unnamed;

/** One element of a modifier chain. */
public interface SessionElement extends Session {
}
