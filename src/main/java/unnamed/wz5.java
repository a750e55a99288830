package unnamed;

/** Tracker a TimedLabel notifies before it takes its start time. */
public interface wz5 {
    void d();
}
