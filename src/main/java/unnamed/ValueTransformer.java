/*
 * Maps a float to a result within a scope, taking a continuation argument.
 */
package unnamed;

public interface ValueTransformer {
    Object transform(TransformScope scope, float value, SuspendContinuation continuation);
}
