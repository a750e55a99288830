package unnamed;

/** A future's shared record that FieldUpdaters updates atomically: its waiting threads, listeners and value. */
public class LockRecord {
    public volatile LockWaiterNode waiters;
    public volatile LockStatus status;
    public volatile Object value;
}
