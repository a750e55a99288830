package unnamed;

/** An item of the text selection menu: its key, its label (title) and what a tap on it does. */
public final class TextMenuItem extends MenuItemModel {
    public final String label;
    public final String title;
    public final Dispatcher dispatcher;

    /** What a tap on the item does, given the menu's session (closing it ends the menu). */
    public interface Dispatcher {
        void dispatch(CloseableChannel session);
    }

    public TextMenuItem(Object action, String label, Dispatcher dispatcher) {
        super(action);
        this.label = label;
        this.title = label;
        this.dispatcher = dispatcher;
    }
}
