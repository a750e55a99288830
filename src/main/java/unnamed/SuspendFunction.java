package unnamed;

/** A suspend block of one argument and its continuation: the real kotlin Function2. */
public interface SuspendFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
