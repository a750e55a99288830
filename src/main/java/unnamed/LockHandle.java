package unnamed;

/** The lock a file load holds; one of the names of Mutex. */
public interface LockHandle extends Mutex {
}
