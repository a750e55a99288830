package unnamed;

/** Turns a value into what a saved-state bundle can hold (save), and back (restore). */
public interface ValueSaver {
    Object save(Saver scope, Object value);

    Object restore(Object saved);
}
