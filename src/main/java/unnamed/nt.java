package unnamed;

/** Marker values of a scoped holder's state; c is the initial one. */
public final class nt {
    public static final nt c = new nt();
}
