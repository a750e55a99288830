package unnamed;

/** A completed task's outcome as its listeners read it (PendingTask is one). */
public interface TaskResult {
    boolean isSuccessful();

    Object getResult();

    Exception getException();
}
