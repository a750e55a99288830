package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** A context element's own get, plus and minusKey, as a single-element context answers them. */
public final class CoroutineOps {
    private CoroutineOps() {
    }

    /** The element itself when it is kept under key, else null. */
    public static Callback2 get(Callback2 element, ResultHolder2 key) {
        return element.getKey().equals(key) ? element : null;
    }

    public static Context2 plus(Callback2 element, Context2 context) {
        return Context2.of(CoroutineContext.DefaultImpls.plus(element, context));
    }

    /** Empty when the element is kept under key, else the element itself. */
    public static Context2 minusKey(Callback2 element, ResultHolder2 key) {
        return element.getKey().equals(key) ? Context2.of(EmptyCoroutineContext.INSTANCE) : element;
    }
}
