package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Merged coroutine bodies chosen by kind; 3 runs a suspend block (a Function1 of the continuation)
 * as the body of a blocking call, handing its result or suspension straight through.
 */
public final class CoroutineTask implements Function2 {
    public final Object block;
    public final Object completion;
    public final byte kind;

    public CoroutineTask(Object block, Object completion, byte kind) {
        this.block = block;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((Function1) block).invoke(continuation);
    }
}
