package unnamed;

/** A button's colours (packed as ColorValue): its fill and its label, and the fill when disabled. */
public final class ButtonStyle {
    public final long container;
    public final long content;
    public final long disabledContainer;

    public ButtonStyle(long container, long content, long disabledContainer) {
        this.container = container;
        this.content = content;
        this.disabledContainer = disabledContainer;
    }
}
