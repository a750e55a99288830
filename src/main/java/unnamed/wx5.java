package unnamed;

/** A client whose registration a callback binder (ux5) answers for. */
public final class wx5 {
}
