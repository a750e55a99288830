package unnamed;

/** The result holder a callback binder (ux5) completes. */
public final class pr2 {
}
