package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** What a single context element answers for get (n), minusKey (u) and plus (w). */
public final class jf5 {
    private jf5() {
    }

    public static nh0 n(nh0 element, oh0 key) {
        return element.getKey().equals(key) ? element : null;
    }

    public static ph0 u(nh0 element, oh0 key) {
        return element.getKey().equals(key) ? ph0.of(EmptyCoroutineContext.INSTANCE) : element;
    }

    public static ph0 w(nh0 element, ph0 context) {
        return ph0.of(CoroutineContext.DefaultImpls.plus(element, context));
    }
}
