package unnamed;

/**
 * Declares nothing beyond FunctionBase.
 */
public interface FunctionMarker extends FunctionBase {
}
