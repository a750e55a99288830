package unnamed;

/**
 * A lambda of three arguments: the real kotlin Function3.
 */
public interface ComposeLambda3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
