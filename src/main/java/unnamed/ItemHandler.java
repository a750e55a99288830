package unnamed;

/** Handles a failure shown in a library row (the library list hands it to each game row). */
public interface ItemHandler {
}
