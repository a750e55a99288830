package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A pipeline block: run with the pipeline's context and subject, it calls the wrapped block once
 * and finishes when that block does. This one calls a block of the subject alone;
 * RemoteLaunchLambda calls one of the context and the subject.
 */
public class LocalLaunchLambda extends SuspendLambda implements ComposeLambda3 {
    public final Object block;
    public final byte kind;
    Object context;
    Object subject;
    private int label;

    public LocalLaunchLambda(SuspendFunction block, kotlin.coroutines.Continuation completion, byte kind) {
        this((Object) block, completion, kind);
    }

    LocalLaunchLambda(Object block, kotlin.coroutines.Continuation completion, byte kind) {
        super(3, completion);
        this.block = block;
        this.kind = kind;
    }

    /** A fresh run of the same block. */
    LocalLaunchLambda newCall(kotlin.coroutines.Continuation completion) {
        return new LocalLaunchLambda((SuspendFunction) block, completion, kind);
    }

    /** Calls the wrapped block once for this run. */
    Object callBlock() {
        return ((SuspendFunction) block).invoke(subject, this);
    }

    @Override
    public Object invoke(Object context, Object subject, Object completion) {
        LocalLaunchLambda call = newCall((kotlin.coroutines.Continuation) completion);
        call.context = context;
        call.subject = subject;
        return call.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (callBlock() == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
