package unnamed;

/** The priority of an event the transport sends. */
public enum dh3 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
