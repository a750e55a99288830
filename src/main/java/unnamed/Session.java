package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A UI modifier: an ordered chain of elements. apply folds operation over the elements from the
 * outermost in; accepts is true when predicate holds for every element; then appends other.
 */
public interface Session {
    /** The empty modifier: no elements; then(other) is other itself. */
    Session EMPTY = new Session() {
        @Override
        public Object apply(ed1 operation, Object initial) {
            return initial;
        }

        @Override
        public boolean accepts(Function1 predicate) {
            return true;
        }

        @Override
        public Session then(Session other) {
            return other;
        }

        @Override
        public String toString() {
            return "Modifier";
        }
    };

    /** A single modifier element: apply and accepts see this element alone. */
    interface Element extends Session {
        @Override
        default Object apply(ed1 operation, Object initial) {
            return operation.f(initial, this);
        }

        @Override
        default boolean accepts(Function1 predicate) {
            return (Boolean) predicate.invoke(this);
        }
    }

    Object apply(ed1 operation, Object initial);

    boolean accepts(Function1 predicate);

    default Session then(Session other) {
        return other == null || other == EMPTY ? this : new ChainedOperation(this, other);
    }

    /** The same as then: this chain followed by other. */
    default Session combine(Session other) {
        return then(other);
    }
}
