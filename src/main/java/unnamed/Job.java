package unnamed;

/** A job as the Java code names it: the real kotlinx.coroutines.Job. */
public interface Job extends kotlinx.coroutines.Job {
}
