package unnamed;

/** The kind of a definition of the object graph. */
public enum xy1 {
    Singleton
}
