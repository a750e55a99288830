package unnamed;

/** Writes a log line to the crash reporter's core, stamped with the milliseconds since it started. */
public final class ti0 implements Runnable {
    public final wi0 core;
    public final long elapsed;
    public final String message;

    public ti0(wi0 core, long elapsed, String message) {
        this.core = core;
        this.elapsed = elapsed;
        this.message = message;
    }

    @Override
    public void run() {
        synchronized (core.log) {
            core.log.add(elapsed + " " + message);
        }
    }
}
