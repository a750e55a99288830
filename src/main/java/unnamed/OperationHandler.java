/*
 * Declares how to resolve an operation input with two blocks, plus a skip check.
 */
package unnamed;

public interface OperationHandler extends HandlerContract {
    Object resolve(OperationInput input, SuspendFunction block, SuspendLambda lambda);

    Boolean shouldSkip(Holder2 continuation);
}
