package unnamed;

/** The kind of a stored property (v16). */
public interface oh1 {
}
