package unnamed;

/** Base of the small immutable values compared by their fields (see ExperimentIds). */
public abstract class BaseValue {
}
