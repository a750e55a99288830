package unnamed;

/** Told once a task has completed, with a result or an error. */
public interface TaskCompleteListener {
    void onComplete(TaskResult task);
}
