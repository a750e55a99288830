package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A pipeline block: run with the pipeline's context and subject, it calls the wrapped block once
 * and finishes when that block does.
 */
public final class LocalLaunchLambda extends SuspendLambda implements ComposeLambda3 {
    public final SuspendFunction block;
    public final byte kind;
    private Object context;
    private Object subject;
    private int label;

    public LocalLaunchLambda(SuspendFunction block, kotlin.coroutines.Continuation completion, byte kind) {
        super(3, completion);
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context, Object subject, Object completion) {
        LocalLaunchLambda call = new LocalLaunchLambda(block, (kotlin.coroutines.Continuation) completion, kind);
        call.context = context;
        call.subject = subject;
        return call.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (block.invoke(subject, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
