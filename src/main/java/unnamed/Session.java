package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A UI modifier: an ordered chain of elements. apply folds operation over the elements from the
 * outermost in; accepts is true when predicate holds for every element; then appends other.
 */
public interface Session {
    Object apply(ed1 operation, Object initial);

    boolean accepts(Function1 predicate);

    default Session then(Session other) {
        return other == null ? this : new ChainedOperation(this, other);
    }
}
