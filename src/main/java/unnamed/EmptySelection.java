package unnamed;

/** No selection: the one value that selects nothing. */
public final class EmptySelection {
    public static final EmptySelection INSTANCE = new EmptySelection();

    private EmptySelection() {
    }
}
