package unnamed;

/**
 * A value that stands for a moment in time.
 */
public interface Timed {
    InstantValue toInstant();
}
