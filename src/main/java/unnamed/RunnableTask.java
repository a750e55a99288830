package unnamed;

/** Runnables by kind; kind 6 runs a DrawFrameExecutor's queued runnable once, on the next animation frame. */
public final class RunnableTask implements Runnable {
    public final Object target;
    public final byte kind;

    public RunnableTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        DrawFrameExecutor executor = (DrawFrameExecutor) target;
        Runnable next = executor.next;
        if (next != null) {
            next.run();
            executor.next = null;
        }
    }
}
