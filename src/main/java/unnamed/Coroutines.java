package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/** launch and withContext under another name; see ContextRunner. */
public final class Coroutines {
    private Coroutines() {
    }

    public static Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            kotlin.jvm.functions.Function2 block, int mask) {
        return ContextRunner.launch(scope, context, start, block, mask);
    }

    /** withContext called from a state machine, which passes its own continuation. */
    public static Object withContext(CoroutineContext context, kotlin.jvm.functions.Function2 block,
            kotlin.coroutines.Continuation continuation) {
        return ContextRunner.runIn(context, block, continuation);
    }
}
