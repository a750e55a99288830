package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context under its short name; of() presents any context under it. */
public interface ph0 extends Context2 {
    static ph0 of(CoroutineContext context) {
        return context instanceof ph0 ? (ph0) context : new Context2.View(context);
    }
}
