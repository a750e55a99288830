package unnamed;

/** Tells whether a list saver's item can be kept in saved state (ListSaveFunction). */
public interface ItemValidator {
    boolean canSave(Object item);
}
