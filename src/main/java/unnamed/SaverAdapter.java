package unnamed;

/** Saves a state's value with save (a Function2 of the Saver scope and the value). */
public final class SaverAdapter {
    public final Object save;

    public SaverAdapter(Object save) {
        this.save = save;
    }
}
