package unnamed;

/** Shared empty marker, touched so the class is loaded with its users. */
public final class z73 {
    public static final z73 a = new z73();
}
