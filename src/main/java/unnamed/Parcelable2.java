package unnamed;

/**
 * A value source read by the layout code.
 */
public interface Parcelable2 {
}
