package unnamed;

/**
 * Holds one value fixed at construction: a Function0 for most holders, the Cast options' override
 * flag (a Boolean) for CastSettings.fromContext. Null is not rejected.
 */
public final class ValueHolder {

  public final Object value;

  public ValueHolder(Object instance) {
    value = instance;
  }

  /** A holder with nothing in it yet (the settings screen's bring-into-view requester). */
  public ValueHolder() {
    this(null);
  }
}
