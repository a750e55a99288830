package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Holds one Function0 fixed at construction. Null is not rejected.
 */
public final class ValueHolder {

  public final Function0 value;

  public ValueHolder(Function0 instance) {
    value = instance;
  }
}
