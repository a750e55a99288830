package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Contexts for blocking calls: DEFAULT runs the block on the blocked thread, BACKGROUND on IO. */
public final class BackgroundContext {
    public static final CoroutineContext DEFAULT = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    public static final CoroutineContext BACKGROUND = kotlinx.coroutines.Dispatchers.getIO();

    private BackgroundContext() {
    }
}
