package unnamed;

/** Told the failure of a task that failed. */
public interface py2 {
    void h(Exception failure);
}
