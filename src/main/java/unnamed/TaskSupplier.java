package unnamed;

/** Starts a load and answers the task it completes (CastContextLoader: the Cast context). */
public interface TaskSupplier {
    TaskResult load();
}
