package unnamed;

/** Saves a remembered state to a saveable value and restores it (Compose's Saver). */
public interface StateSaver {
    Object save(Object value);

    Object restore(Object saved);
}
