package unnamed;

/** The appearance settings the UI is themed by: a the theme mode, g the window frame, h the text style (null: the defaults). */
public final class i05 {
    public final ThemeMode a;
    public final Object g;
    public final Object h;

    public i05(ThemeMode a, Object g, Object h) {
        this.a = a;
        this.g = g;
        this.h = h;
    }
}
