package unnamed;

/** A lazy list's state; b() gives its item count. */
public abstract class c23 {
    public abstract Object b();
}
