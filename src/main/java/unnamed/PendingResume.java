package unnamed;

/** A suspended waiter that is resumed with a value. */
public interface PendingResume {
    void resume(Object value);
}
