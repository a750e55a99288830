package unnamed;

/** A handler of one argument (a drag event) for a SelectionHelper. */
public interface ArgumentHandler extends kotlin.jvm.functions.Function1<Object, Object> {
}
