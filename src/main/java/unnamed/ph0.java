package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context under its short name; of() presents any context under it. */
public interface ph0 extends Context2 {
    static ph0 of(CoroutineContext context) {
        return context instanceof ph0 ? (ph0) context : new View(context);
    }

    /** A context presented as a ph0; every call goes to the context itself. */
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
        public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super Element, ? extends R> operation) {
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
    }
}
