package unnamed;

/** A Kotlin function object that knows how many arguments it takes. */
public interface HasArity extends kotlin.jvm.internal.FunctionBase {
}
