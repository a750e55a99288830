package unnamed;

/**
 * A lambda of three arguments: the real kotlin Function3.
 */
public interface ComposeLambda3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    /** Composable content with one parameter: invoke under the name its callers use. */
    default Object render(Object parameter, Object composer, int changed) {
        return invoke(parameter, composer, changed);
    }
}
