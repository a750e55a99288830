package unnamed;

/**
 * A task queued on a worker, chosen by kind: kind 0 records a non-fatal error in the crash
 * reporter's core (first), the error being second. Other kinds are added by their call sites.
 */
public final class ha implements Runnable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ha(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public ha(wi0 core, Throwable error) {
        this(core, error, (byte) 0);
    }

    @Override
    public void run() {
        switch (kind) {
            default: {
                wi0 core = (wi0) first;
                synchronized (core.errors) {
                    core.errors.add((Throwable) second);
                }
            }
        }
    }
}
