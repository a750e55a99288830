package unnamed;

/** The job that a cancellation exception names as its owner; one of the names of Job. */
public interface CancellationOwner extends kotlinx.coroutines.Job {
}
