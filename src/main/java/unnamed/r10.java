package unnamed;

/** A drawing canvas. */
public interface r10 {
}
