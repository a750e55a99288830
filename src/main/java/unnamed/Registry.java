package unnamed;

/** The composition-local values at a position, under the name some screens hold them by (CompositionLocalMap). */
public interface Registry {
}
