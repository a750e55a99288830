package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Joins coroutine contexts. */
public final class Scopes {
    private Scopes() {
    }

    /** The dispatcher's context together with its frame clock. */
    public static CoroutineContext withClock(CoroutineContext dispatcher, CoroutineContext clock) {
        return dispatcher.plus(clock);
    }
}
