package unnamed;

/** The composition-local values at a position, under a short name (CompositionLocalMap). */
public interface c53 {
}
