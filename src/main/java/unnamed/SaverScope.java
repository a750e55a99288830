package unnamed;

/** The scope a list saver saves in: its item check, if any (ListSaveFunction). */
public final class SaverScope {
    public final ItemValidator validator;

    public SaverScope(ItemValidator validator) {
        this.validator = validator;
    }
}
