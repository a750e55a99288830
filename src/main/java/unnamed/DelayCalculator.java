package unnamed;

import kotlin.jvm.functions.Function2;

/** Computes the delay before a retry from its state and attempt number. */
public interface DelayCalculator extends Function2 {
}
