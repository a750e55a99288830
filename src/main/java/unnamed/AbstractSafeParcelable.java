package unnamed;

/** A parcelable written in the field-tagged layout; the same base as BaseParcelable. */
public abstract class AbstractSafeParcelable extends BaseParcelable {
}
