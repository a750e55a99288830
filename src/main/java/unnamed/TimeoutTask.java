package unnamed;

/** Runs its callback when the timeout comes, unless it was cancelled first. */
public final class TimeoutTask implements Runnable {
    private volatile Runnable callback;

    public TimeoutTask(Runnable callback) {
        this.callback = callback;
    }

    public void cancel() {
        callback = null;
    }

    @Override
    public void run() {
        Runnable current = callback;
        if (current != null) {
            current.run();
        }
    }
}
