/*
 * Makes one context element usable both through the Java code's own context types and as a Kotlin
 * CoroutineContext.Element. The Java forms hand off to CoroutineOps, while the Kotlin forms
 * compare the given key with getKey(), so an implementer supplies only getKey, plus and the Java
 * fold.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * One element of a coroutine context, kept under its key: the real CoroutineContext.Element. The
 * methods taking a ResultHolder2, a Context2 or a SuspendFunction are the Java code's forms.
 */
public interface Callback2 extends Context2, CoroutineContext.Element {
    @Override
    ResultHolder2 getKey();

    Context2 plus(Context2 context);

    Object fold(SuspendFunction operation, Object initial);

    default Context2 get(ResultHolder2 key) {
        return CoroutineOps.get(this, key);
    }

    default Context2 minusKey(ResultHolder2 key) {
        return CoroutineOps.minusKey(this, key);
    }

    default Context2 get(ContextKey key) {
        return CoroutineOps.get(this, key);
    }

    default Context2 minusKey(ContextKey key) {
        return CoroutineOps.minusKey(this, key);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        // Equality with getKey() decides the match; any other key gives null, since a lone element
        // holds only itself.
        return getKey().equals(key) ? (E) this : null;
    }

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // A lone element folds in one step: the operation runs once, on initial and this element.
        return operation.invoke(initial, this);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        // Removing this element's own key leaves the empty context; any other key leaves the
        // element as it is.
        return getKey().equals(key) ? EmptyCoroutineContext.INSTANCE : this;
    }
}
