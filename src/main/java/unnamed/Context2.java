package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine context as the Java code names it: the real kotlin.coroutines.CoroutineContext.
 * of() hands a plain context on under this name, wrapped when it is not one already.
 */
public interface Context2 extends CoroutineContext {

    static Context2 of(CoroutineContext context) {
        return context == null || context instanceof Context2 ? (Context2) context : new View(context);
    }

    /** Presents a kotlinx context under this name and as a ph0; every call goes to the context itself. */
    final class View implements ph0 {
        public final CoroutineContext context;

        View(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext other) {
            return context.plus(other);
        }

        @Override
        public CoroutineContext minusKey(Key<?> key) {
            return context.minusKey(key);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof View ? context.equals(((View) other).context) : context.equals(other);
        }

        @Override
        public int hashCode() {
            return context.hashCode();
        }

        @Override
        public String toString() {
            return context.toString();
        }
    }
}
