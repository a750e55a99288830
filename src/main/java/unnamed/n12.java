package unnamed;

/** A target that an r12 owner checks conditions against. */
public interface n12 {
}
