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

  /** A holder with nothing in it yet (the settings screen's bring-into-view requester). */
  public ValueHolder() {
    this(null);
  }
}
