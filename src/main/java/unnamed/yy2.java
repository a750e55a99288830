package unnamed;

/** Told the result of a task that succeeded. */
public interface yy2 {
    void b(Object result);
}
