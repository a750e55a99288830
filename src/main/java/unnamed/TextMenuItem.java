package unnamed;

/** An item of the text selection menu: its label. */
public final class TextMenuItem {
    public final String label;

    public TextMenuItem(String label) {
        this.label = label;
    }
}
