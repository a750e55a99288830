package unnamed;

/** Marks a callable reference that refers to a function (FunctionRef). */
public interface FunctionLike extends ReflectedCallable {
}
