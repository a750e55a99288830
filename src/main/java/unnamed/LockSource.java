package unnamed;

/** An object a holder synchronises on, handed in by whoever shares the lock with it. */
public interface LockSource {
}
