package unnamed;

/** Layout direction. */
public enum zz1 {
    Ltr,
    Rtl
}
