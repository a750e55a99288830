package unnamed;

/** Companion object of Describable; it carries no members. */
public final class vw1 {
}
