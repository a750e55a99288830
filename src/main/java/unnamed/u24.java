package unnamed;

/** A configuration block that aw2.A turns into its result. */
public interface u24 {
    Object a();
}
