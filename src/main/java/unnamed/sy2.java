package unnamed;

/** Told that a task was canceled. */
public interface sy2 {
    void d();
}
