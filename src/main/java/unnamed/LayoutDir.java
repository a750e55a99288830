package unnamed;

/** The direction content is laid out in. */
public enum LayoutDir {
    Ltr, Rtl
}
