package unnamed;

/**
 * A function of one argument that receives the continuation as its second parameter.
 */
public interface SuspendAction {
    Object invoke(Object p1, Continuation p2);
}
