package unnamed;

/** The scope a saver runs in: tells whether a value can be saved. */
public interface Saver {
    boolean canBeSaved(Object value);
}
