package unnamed;

/**
 * Holds one ResourceProvider fixed at construction. Null is not rejected.
 */
public final class ValueHolder {

  public final ResourceProvider value;

  public ValueHolder(ResourceProvider instance) {
    value = instance;
  }
}
