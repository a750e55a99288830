package unnamed;

/** The empty modifier (Session.EMPTY) under the name a popup's content starts its modifier from. */
public final class EmptyModifier {
    public static final Session INSTANCE = Session.EMPTY;

    private EmptyModifier() {
    }
}
