package unnamed;

/** The body of a dialog (ContentLambda kind 0): composable content taking the composer and changed flags. */
public interface ContentFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
