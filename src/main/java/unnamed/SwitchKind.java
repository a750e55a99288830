package unnamed;

/**
 * The three kinds a switch over EnumOrdinalMap tells apart, in the order of its case labels 1 to 3.
 */
public enum SwitchKind {
    FIRST, SECOND, THIRD
}
