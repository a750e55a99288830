package unnamed;

/** A task that a blocking thread waits on; its owners only show it as text. */
public interface qv4 extends Runnable {
}
