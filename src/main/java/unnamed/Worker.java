package unnamed;

/** A background worker: run suspends while it works, stop ends it, pending holds queued work. */
public abstract class Worker {
    public Object pending;

    public abstract void stop();

    public abstract Object run(Object argument, kotlin.coroutines.Continuation continuation);
}
