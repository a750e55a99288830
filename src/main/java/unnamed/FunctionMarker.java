package unnamed;

import kotlin.Function;

/**
 * Declares nothing beyond Function.
 */
public interface FunctionMarker extends Function {
}
