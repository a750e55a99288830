package unnamed;

/** An item a lazy list composes ahead of a scroll; cancelled when a scroll makes it stale. */
public interface PrefetchHandle {
    void cancel();
}
