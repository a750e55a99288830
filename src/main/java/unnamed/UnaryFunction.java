package unnamed;

/** A function of one argument as the Java code names it: the real kotlin Function1. */
public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
