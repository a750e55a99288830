package unnamed;

/** The app's two button styles: a filled primary one and a lighter secondary one, each greyed when disabled. */
public final class ButtonStyles {
    /** Deep blue with a white label. */
    public static final ButtonStyle PRIMARY = new ButtonStyle(0xFF1E4FA8L << 32, 0xFFFFFFFFL << 32, 0xFF9E9E9EL << 32);
    /** Pale blue with a dark blue label. */
    public static final ButtonStyle SECONDARY = new ButtonStyle(0xFFD6E2F5L << 32, 0xFF10306AL << 32, 0xFFE0E0E0L << 32);

    private ButtonStyles() {
    }
}
